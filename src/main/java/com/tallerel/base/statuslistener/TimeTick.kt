/*
 * Pairs a Calendar with the Date it held when a tick was posted.
 */
package com.tallerel.base.statuslistener

import java.util.Calendar
import java.util.Date

data class TimeTick(val calendar: Calendar, val time: Date)
