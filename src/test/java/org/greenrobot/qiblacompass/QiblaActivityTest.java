/*
 * Drives the qibla compass screen under Robolectric the way the app reaches it. setUp prepares
 * app-wide helpers, a granted location fix in New York and three fake sensors, then launches
 * QiblaActivity from the intent a plain host activity fires. The tests feed readings through send
 * and turnTo, which both use the sensorManager kept from setUp. They read the results back from
 * the drawn views: the line and needle colours, the degree text and the end angle of the dial's
 * rotate animation.
 */
package org.greenrobot.qiblacompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import app.ads.DummyInterstitialLoader;
import app.ads.InterstitialLoader;
import app.ads.RcAdController;
import app.ads.RemoteConfigHelper;
import app.settings2.RemoteDefaults;
import core.AppContext;

/** The qibla compass from its entry point: location, the needle towards the Kaaba, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {
    /** The qibla from New York (great circle to the Kaaba), where the declination is about 13 degrees west. */
    private static final double NEW_YORK_QIBLA = 58.48;

    private Application app;
    /**
     * Kept so send can deliver events to the listeners the activity registered on this same
     * service.
     */
    private SensorManager sensorManager;
    private QiblaActivity activity;

    @Before
    public void setUp() {
        // As the app starts: its context for helpers, remote config, the module's interstitial.
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        RemoteConfigHelper.init(app, RemoteDefaults.instance.getDefaults());
        // The ad request comes from a controller whose createAd hands back a dummy interstitial
        // presenter, so the module is initialised with that presenter in place of a real ad.
        QiblaCompass.INSTANCE.initialize(new RcAdController() {
            @Override
            protected InterstitialLoader.InterstitialPresenter createAd(Activity a) {
                return new DummyInterstitialLoader().initialize(a);
            }
        }.createRequest("qibla_inters_enabled"));

        // Coarse location is granted and the GPS provider switched on before launch, so the
        // activity finds the permission already held and can read the simulated New York fix
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location newYork = new Location(LocationManager.GPS_PROVIDER);
        newYork.setLatitude(40.7128);
        newYork.setLongitude(-74.0060);
        newYork.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(newYork);
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // send looks each sensor up with getDefaultSensor, so every type it uses must be added to
        // the shadow here first; turnTo uses the orientation sensor and the dial test uses the
        // other two.
        for (int type : new int[] {Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }

        // As the home screen opens it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        QiblaModule.Companion.startQiblaActivity(home);
        // The intent startQiblaActivity fired is taken off the host's queue and used to build the
        // activity, so the activity starts with whatever that call put on the intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(QiblaActivity.class, intent).setup().get();
        // Runs what was posted to the main looper during launch, so each test starts from a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(int type, float x, float y, float z) {
        // Builds one event for the type's default sensor with the three given values and passes it
        // to the listeners registered on the shadowed manager.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(new float[] {x, y, z}).build());
    }

    /** A heading reading (magnetic, as the orientation sensor gives it) of trueHeading from true north. */
    private void turnTo(double trueHeading) {
        // Declination at the test location, at sea level and at the current time; west comes out
        // negative, so subtracting it adds to the heading.
        float declination = new GeomagneticField(40.7128f, -74.0060f, 0f, System.currentTimeMillis()).getDeclination();
        // Example with a declination near -13: the qibla 58.48 gives about 58.48 + 13 = 71.48,
        // which is sent as 71, so the reading stays within half a degree of the exact magnetic
        // heading.
        send(Sensor.TYPE_ORIENTATION, Math.round(trueHeading - declination), 0f, 0f);
    }

    private int lineColour() {
        ImageView line = activity.findViewById(R.id.lineIV);
        // The cast needs the line's drawable to be a GradientDrawable; the default colour of its
        // colour state list is what the assertions compare.
        return ((GradientDrawable) line.getDrawable()).getColor().getDefaultColor();
    }

    private String degreeText() {
        return ((TextView) activity.findViewById(R.id.degreeTV)).getText().toString();
    }

    @Test
    public void needleTurnsGreenFacingTheKaabaFromTheUsersLocation() {
        int onTarget = app.getColor(R.color.mn_qc_on_target);
        int offTarget = app.getColor(R.color.mn_qc_off_target);
        // This check runs before any sensor event, so the dialog is up from launch alone.
        assertNotNull("calibrate dialog on the first run", activity.getSupportFragmentManager().findFragmentByTag("calibrate_dialog"));

        // 40 degrees off is clearly outside the band; the exact qibla, +3 and ±7 then bracket it:
        // +3 still counts as on target, 7 either way does not.
        turnTo(NEW_YORK_QIBLA + 40);
        assertEquals(offTarget, lineColour());
        turnTo(NEW_YORK_QIBLA);
        assertEquals(onTarget, lineColour());
        // With the rounded heading, the offset left over is under half a degree, and the degree
        // text shows zero.
        assertEquals("0", degreeText());
        turnTo(NEW_YORK_QIBLA + 3);
        assertEquals(onTarget, lineColour());
        turnTo(NEW_YORK_QIBLA - 7);
        assertEquals(offTarget, lineColour());
        turnTo(NEW_YORK_QIBLA + 7);
        assertEquals(offTarget, lineColour());
    }

    private int tabColour(int id) {
        return ((GradientDrawable) activity.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    /** The angle the dial was last turned to (OrientationHelper's heading, negated). */
    private float dialAngle() {
        View dial = activity.findViewById(R.id.compassIV);
        Animation animation = dial.getAnimation();
        // The animation needs a size before it yields a transformation; the sizes affect only the
        // pivot translation, not the angle read back.
        animation.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        // Asking for the transformation at start time plus duration gives the animation's end
        // state, which is the angle the dial settles at.
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration(), t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // A rotation by θ puts cos θ at MSCALE_X and sin θ at MSKEW_Y, so atan2 recovers θ in
        // degrees between -180 and 180.
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }

    @Test
    public void compassTabShowsTheDialTurnedByTheHeading() {
        // Idling after the click lets the layout swap and the tab recolouring take effect before
        // the checks.
        activity.findViewById(R.id.compassTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.compassLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.previewView).getVisibility());
        assertEquals(app.getColor(R.color.mn_qc_tab_selected), tabColour(R.id.compassTab));
        assertEquals(app.getColor(R.color.mn_qc_tab_unselected), tabColour(R.id.cameraTab));
        turnTo(NEW_YORK_QIBLA);
        // At the qibla heading, the dial's top needle takes the same on-target colour as the line.
        ImageView needle = activity.findViewById(R.id.compassTopIV);
        assertEquals(app.getColor(R.color.mn_qc_on_target),
                ((GradientDrawable) needle.getDrawable()).getColor().getDefaultColor());

        // Lying flat with its top to the east: magnetic north is on its left.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        // Traced: gravity of 9.81 on z with a field of -20 on x and 0 on y gives a heading of 90
        // degrees, which the dial shows as -90 within half a degree. The -40 on z is the field's
        // vertical part and does not move the heading.
        send(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f);
        assertEquals(-90f, dialAngle(), 0.5f);
    }
}
