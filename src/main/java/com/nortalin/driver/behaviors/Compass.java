/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and reports it
 * to a listener. Each event smooths its own sensor's vector, then the current pair is turned into
 * a rotation matrix and an orientation. The azimuth is normalised to 0–360 and passed on negated.
 * start registers this object for both sensors and stop unregisters it.
 */
package com.nortalin.driver.behaviors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Compass implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor gsensor;
    private Sensor msensor;

    /**
     * The smoothed vectors start at zero, so the first headings are pulled toward the initial
     * values until several events arrive.
     */
    private float[] gravity = new float[] { 0,0,0 };
    private float[] geomagnetic = new float[] { 0,0,0 };
    private float[] orientation = new float[] { 0,0,0 };

    /**
     * Reused output buffers for the 3×3 rotation and inclination matrices, each stored as 9
     * floats.
     */
    private float[] R = new float[9];
    private float[] I = new float[9];

    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            // Exponential smoothing: new = 0.8 × old + 0.2 × reading. From 0 with a steady reading
            // of 9.8, the values go 1.96, then 3.528, and so on.
            final float alpha = 0.8f;

            gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
            gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
            gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
        }
        if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){
            final float alpha = 0.8f;

            geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
            geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
            geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
        }

        if (gravity != null && geomagnetic != null) {
            // Returns false when the vectors cannot define an orientation, such as while they are
            // still near zero; no heading is reported for that event.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)){
                SensorManager.getOrientation(R, orientation);
                float azimuth = (float) Math.toDegrees(orientation[0]); // orientation
                // Math.toDegrees gives −180..180, and adding 360 before the modulo maps, for
                // example, −90 to 270 and 90 to 90.
                azimuth = (azimuth + 360) % 360;
                // The listener receives a value in (−360, 0]; a heading of 270 arrives as −270.
                if (listener != null)
                    listener.onCompassChanged(-azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Both registrations point to this object, and onSensorChanged tells the sensors apart by
     * type.
     */
    public void start(){
        sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    public void stop(){
        // Removes this listener from every sensor it was registered for in one call.
        sensorManager.unregisterListener(this);
    }

    public interface CompassListener {
        void onCompassChanged(float degree);
    }
}
