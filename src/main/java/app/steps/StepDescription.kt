/*
 * Int ids for one description row; arabic and description may be null.
 */
package app.steps

data class StepDescription(
    val arabic: Int?,
    val pronunciation: Int,
    val translation: Int,
    val description: Int?
)
