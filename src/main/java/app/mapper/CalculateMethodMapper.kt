/*
 * Copies a CalculateMethod into a CalculationMethodEntity field by field, passing 0L positionally
 * as the entity's last argument.
 */
package app.mapper

import entity.CalculationMethodEntity
import org.greenrobot.ramadancalendar.model.CalculateMethod

fun CalculateMethod.toCalculationEntity(): CalculationMethodEntity = CalculationMethodEntity(
    id = id,
    isha = isha,
    name = name,
    fajr = fajr,
    selected = selected,
    order = order,
    calculationEnumKey = calculationEnumKey,
    0L,
)
