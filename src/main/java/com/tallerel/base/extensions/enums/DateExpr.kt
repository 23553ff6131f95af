/*
 * Names the date fields and derived date values a caller can choose.
 */
package com.tallerel.base.extensions.enums

enum class DateExpr {
    YEAR,
    MONTH,
    DAY,
    HOUR,
    MINUTE,
    SECOND,
    WEEK,
    DAY_YEAR,
    WEEK_YEAR,
    CONSTELLATION
}
