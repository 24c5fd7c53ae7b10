/*
 * Bundles one step's Int name and image ids with its description entries.
 */
package app.steps

data class SalahStepsViewItem(
    val name: Int,
    val imgResId: Int,
    val descriptionList: List<StepDescription>,
    val imgExtResId: Int?
)
