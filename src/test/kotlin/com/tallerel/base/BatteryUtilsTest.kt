/*
 * Sets BatteryManager properties through Robolectric's shadow and checks BatteryUtils' raw
 * readings, derived figures and fall-backs. set writes all five properties at once. The tests read
 * through one BatteryUtils built on the application context and one built with null.
 */
package com.tallerel.base

import android.content.Context
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import com.tallerel.base.statuslistener.BatteryUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets each test write the properties that BatteryUtils reads.
     */
    private val manager = shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
    private val utils = BatteryUtils(context)

    private fun set(capacity: Int, counter: Int, average: Int, now: Int, energy: Long) {
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, capacity)
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, counter)
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, average)
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, now)
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER, energy)
    }

    @Test
    fun readingsAndEstimatesComeFromBatteryManager() {
        set(capacity = 50, counter = 3_000_000, average = 500, now = -1_500_000, energy = 12_000_000)
        assertEquals(50, utils.getCapacity())
        assertEquals(3_000_000, utils.getChargeCounter())
        assertEquals(500, utils.getCurrentAverage())
        assertEquals(-1_500_000, utils.getCurrentNow())
        // -1,500,000 microamperes reads as -1.5 amperes.
        assertEquals(-1.5, utils.getCurrentNowInAmperes(), 0.0)
        assertEquals(12_000_000L, utils.getEnergyCounter())
        // 500 × 4,000,000 / 10^9 = 2, the same scale as the 2,000 below.
        assertEquals(2, utils.getAveragePower(4_000_000))
        assertEquals(1.5, utils.getBatteryCapacityConsumed(3.0), 0.0)
        // At 50% capacity, half the 3,000,000 charge counter: 1,500,000.
        assertEquals(1_500_000, utils.getBatteryRemainingCapacity(4_200_000))
        @Suppress("DEPRECATION")
        assertEquals(1.0, utils.getRemainingBatteryTimeEstimate(4_200_000), 0.0)
        manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, 500_000)
        assertEquals(2_000, utils.getAveragePower(4_000_000)) // 500 mA at 4 V: 2,000 mW
    }

    @Test
    fun fallBacksWhenReadingsAreMissing() {
        set(capacity = Int.MIN_VALUE, counter = 3_000_000, average = Int.MIN_VALUE, now = Int.MIN_VALUE, energy = 12_000_000)
        assertEquals(0, utils.getCapacity())
        // Missing level and currents read as 0.
        assertEquals(0, utils.getCurrentAverage() + utils.getCurrentNow())
        assertEquals(0.0, utils.getCurrentNowInAmperes(), 0.0)
        // no level: remaining capacity from the energy counter over the voltage in volts x 1000
        assertEquals(3_000, utils.getBatteryRemainingCapacity(4_000_000))
        @Suppress("DEPRECATION")
        assertEquals(-1.0, utils.getRemainingBatteryTimeEstimate(4_000_000), 0.0)

        // A BatteryUtils with a null context returns zero for every reading.
        val none = BatteryUtils(null)
        assertEquals(0, none.getCapacity() + none.getChargeCounter() + none.getCurrentNow() + none.getDesignCapacity())
        assertEquals(0.0, none.getCurrentNowInAmperes() + none.getBatteryCapacityConsumed(3.0), 0.0)

        // a negative charge counter: the design capacity (the platform's power profile) stands in
        set(capacity = 50, counter = -1, average = 0, now = 0, energy = 0)
        assertTrue(utils.getDesignCapacity() > 0)
        // At 50% level, remaining capacity is half the design capacity.
        assertEquals(utils.getDesignCapacity() / 2, utils.getBatteryRemainingCapacity(4_000_000))
    }
}
