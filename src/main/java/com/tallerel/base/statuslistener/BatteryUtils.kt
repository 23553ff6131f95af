package com.tallerel.base.statuslistener

import android.content.Context
import android.os.BatteryManager
import android.os.Build

/**
 * With a null context or below API 21, every getter returns 0 or 0.0 instead of reading
 * BatteryManager.
 */
class BatteryUtils(private val context: Context?) {

    /**
     * Battery charge level, or 0 when it is not available
     */
    fun getCapacity(): Int {
        if (context != null) {        //as of api 21
            var battCapacity: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

                manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } else {
                0
            }
            // BatteryManager.getIntProperty returns Integer.MIN_VALUE for an unsupported property,
            // so that value is mapped to 0 here.
            if (battCapacity == Integer.MIN_VALUE) {
                battCapacity = 0 //return 0 in case the API is not available or there is no data
            }
            return battCapacity
        }
        return 0
    }

    /**
     * Battery charge counter
     */
    fun getChargeCounter(): Int {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {        //as of 21
            val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        }
        return 0
    }

    /**
     * Average battery current, or 0 when it is not available
     */
    fun getCurrentAverage(): Int {
        if (context != null) {        //as of api 21
            var battCurrAvg: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
            } else {
                0
            }
            if (battCurrAvg == Integer.MIN_VALUE) {
                battCurrAvg = 0 //return 0 in case the API is not available or there is no data
            }
            return battCurrAvg
        }
        return 0
    }

    /**
     * Instantaneous battery current, or 0 when it is not available
     */
    fun getCurrentNow(): Int {

        if (context != null) {        //as of api 21
            var battCurrNow: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            } else {
                0
            }
            if (battCurrNow == Integer.MIN_VALUE) {
                battCurrNow = 0 //return 0 in case the API is not available or there is no data
            }
            return battCurrNow
        }
        return 0
    }

    /**
     * Instantaneous battery current divided by 1,000,000 to give amperes
     */
    fun getCurrentNowInAmperes(): Double {
        return if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {      //as of api 21
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val currentNow = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                (if (currentNow == Integer.MIN_VALUE || currentNow == 0) 0 else currentNow) / 1000000.0
            } else {
                0.0
            }
        } else 0.0
    }

    /**
     * Battery energy counter
     */
    fun getEnergyCounter(): Long {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {        //as of api 21
            val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)
        }
        return 0
    }

    /**
     * @param voltage current voltage
     * @return average power
     */
    fun getAveragePower(voltage: Int): Int {
        val current: Int
        if (context != null) {
            current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
            } else 0

            // Integer division truncates, so 500 × 4,000,000 / 1,000,000,000 gives 2.
            return (current.toLong() * voltage / 1000000000).toInt()

        }
        return 0
    }

    /**
     * @param workload workload the average current is multiplied by
     * @return Battery capacity consumed
     */
    fun getBatteryCapacityConsumed(workload: Double): Double {
        val current: Double
        if (context != null) {
            current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE).toDouble()
            } else 0.0
            // For example, 2,000 × 3.0 / 1000 gives 6.0.
            return current * workload / 1000
        }
        return 0.0
    }

    /**
     * Design capacity read through reflection from the hidden PowerProfile class, or 0 when that fails
     */
    fun getDesignCapacity(): Int {
        if (context != null) {
            var batteryCapacity = 0.0
            // Any reflection failure leaves batteryCapacity at 0.0, so the method returns 0.
            try {
                val mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(context)
                batteryCapacity = Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity").invoke(mPowerProfile) as Double
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The fractional part is dropped, so 3000.7 becomes 3000.
            return batteryCapacity.toInt()
        }
        return 0
    }

    /**
     * Remaining capacity from charge counter × charge level, falling back to energy counter / voltage
     * @param mVoltage Battery voltage
     */
    fun getBatteryRemainingCapacity(mVoltage: Int): Int {
        var mVoltage = mVoltage
        if (mVoltage != 0) {
            // Integer division, so 4,200,000 becomes 4,200; a zero voltage stays zero until it is
            // clamped below.
            mVoltage /= 1000
        }
        var batteryPercentage = getCapacity()
        // A negative level becomes 0, which skips the charge-counter branch and uses the
        // energy-counter fallback.
        if (batteryPercentage <= -1) {
            batteryPercentage = 0
        }
        var maxCapacity = getChargeCounter()
        if (maxCapacity <= -1) {
            // A negative charge counter is replaced by the design capacity, made non-negative.
            maxCapacity = Math.abs(getDesignCapacity())
        }
        if (batteryPercentage > 0 && maxCapacity > 0) {
            // For example, 3,000,000 × 50 / 100 gives 1,500,000.
            return maxCapacity * batteryPercentage / 100
        }
        // Keeps the divisor at least 1, so a zero or sub-1000 voltage cannot divide by zero.
        mVoltage = Math.max(1, mVoltage)
        var energyCounter = getEnergyCounter()
        if (energyCounter <= -1) {
            energyCounter = 0
        }
        // For example, 12,000,000 / 4,000 gives 3,000; a negative energy counter yields 0.
        return (energyCounter / mVoltage).toInt()
    }

    /**
     * Estimate of the remaining battery time, or -1.0 when it can't be computed
     *
     * @param voltage battery voltage
     * @return the estimate battery time left
     */
    @Deprecated("")
    fun getRemainingBatteryTimeEstimate(voltage: Int): Double {
        val remainingCapacity = getBatteryRemainingCapacity(voltage)
        // The sign is dropped and -1 becomes 0; getCurrentNow is read twice, so the two reads can
        // differ.
        val currentNow = (if (getCurrentNow() != -1) Math.abs(getCurrentNow()) else 0).toDouble()
        // Returns -1.0 whenever the capacity or the current is zero.
        return if (remainingCapacity > 0 && currentNow > 0) {
            remainingCapacity / currentNow
        } else -1.0
    }
}
