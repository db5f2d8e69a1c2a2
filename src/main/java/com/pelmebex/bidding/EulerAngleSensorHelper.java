/*
 * Tracks phone rotation from the gyroscope and fires a one-time callback once the accumulated
 * rotation about any configured axis reaches its threshold. The constructor picks a view rule (a
 * cooldown rule or the default) from the two angle rules, then loads per-axis thresholds and modes
 * from it, possibly starting with initial thresholds that are swapped for the regular ones after a
 * delay. showEulerView places an EulerAngleView on the ad card, and registerSensor starts
 * gyroscope updates. Each sample is integrated into the angles array, pushed to the view and
 * checked. The first hit records a cooldown timestamp in SharedPrefs, calls the listener and
 * unregisters everything.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalrilor.fusion.util.ao;
import com.dalrilor.fusion.widget.EulerAngleView;

import java.util.List;

/**
 * 功能描述：监听陀螺仪，累计欧拉角并显示在 EulerAngleView 上，角度达到阈值时回调监听器。
 */
public class EulerAngleSensorHelper {
    public static final String TAG = ao.class.getSimpleName();
    // 陀螺仪传感器管理器
    public static SensorManager sensorManager;
    // 陀螺仪传感器
    public Sensor gyroSensor;

    /**
     * Cleared by unregisterSensor, after which showEulerView returns early and the SharedPrefs
     * helpers have no context to use.
     */
    public Context context;
    // 将纳秒转化为秒
    public float nanoToSec = 1.0f / 1000000000;
    // 手机围绕 x、y、z 轴累计的旋转角度
    public float[] angles = new float[3];

    // 传给 EulerAngleView 的下载标记
    public Boolean downloadApp;

    /**
     * Created by showEulerView and cleared by unregisterSensor; onAngleTriggered will not fire
     * while this view is not visible, including before the view is created.
     */
    public EulerAngleView eulerView;
    public TriggerListener listener;

    /**
     * Receives at most one call per helper, because the triggered flag is set before the call and
     * the listener is then nulled.
     */
    public interface TriggerListener {
        void onEulerAngleHappened();
    }

    /**
     * Cooldown rule taken from angleRule; when present, refreshConfig may pick it over
     * defaultViewRule based on recent shows or a recent install.
     */
    public Buyer.EulerViewRule spotInfo;
    public Buyer.EulerViewRule defaultViewRule;

    public Buyer.AngleRule angleRule;
    public Buyer.AngleRule layoutRule;
    public Buyer.EulerViewRule eulerViewRule;
    public Buyer.EulerRenderBean eulerRenderBean;

    /**
     * A threshold of 0 or less disables that axis in isAngleExceeded; values are compared with
     * accumulated degrees.
     */
    public double thresholdX = 0, thresholdY = 0, thresholdZ = 0;
    /**
     * Each mode is "0" (either direction), "1" or "2" (one sign only, see isAngleExceeded); any
     * other value disables the axis.
     */
    public String axisXMode, axisYMode, axisZMode;

    /** 为 true 时，触发后记录冷却时间戳 */
    public boolean registered = false;
    public int sampleCount = 0;
    /** 是否已触发，避免重复触发 */
    public boolean triggered = false;
    /** SharedPrefs 中记录触发时间的 key */
    public String timestampKey = null;
    /**
     * Zero means no sample has been seen yet, so the next sample only records its time. The long
     * copy below keeps the full nanosecond value used for the time step.
     */
    public float lastTimestamp;
    private long lastTimestampNs;

    /**
     * refreshConfig must run first because scheduleReset reads the eulerViewRule it selects. The
     * cooldown key is per spot, so spots do not share a cooldown.
     */
    public EulerAngleSensorHelper(Context context, String spotId, Buyer.AngleRule angleRule, Buyer.AngleRule layoutRule) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        this.context = context;
        this.angleRule = angleRule;
        this.layoutRule = layoutRule;
        this.timestampKey = "splash_cool_" + spotId;
        refreshConfig();
        scheduleReset();
    }

    public void setDownloadApp(Boolean downloadApp) {
        this.downloadApp = downloadApp;
    }

    public void setListener(TriggerListener listener) {
        this.listener = listener;
    }

    /**
     * 欧拉角满足阀值，触发回调。
     */
    public final void onAngleTriggered() {
        // The checks run in order listener, then triggered, then visibility, so a sample that
        // arrives while the view is hidden does nothing and the next one is checked again.
        try {
            if (listener == null) {
                return;
            }
            // 已经触发过，不再触发
            if (triggered) {
                return;
            }
            // view不可见，不触发
            if (!ViewVisibilityUtils.isVisible(eulerView)) {
                return;
            }
            // Set before the callback so that a nested or later sensor event cannot trigger twice.
            triggered = true;

            // 记录触发时间
            if (registered && spotInfo != null) {
                // This timestamp is what isShownWithin reads on a later construction to select the
                // cooldown rule. It is only written when the default rule is in use and a cooldown
                // rule exists.
                SharedPrefs.put(context, timestampKey, System.currentTimeMillis());
            }
            listener.onEulerAngleHappened();
            // Unregistering nulls context, listener and eulerView, so the helper cannot be reused
            // after a trigger.
            unregisterSensor();
            AdLogger.d(TAG, "onEulerAngleHappened");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查当前欧拉角是否达到触发阈值。
     * @return true 表示已达到触发条件
     */
    public final boolean isAngleExceeded() {
        // Axes are checked X, then Y, then Z, and the first that qualifies returns true. The sign
        // meaning of modes "1" and "2" is reversed on Y. For example, with thresholdX 30 and mode
        // "1", angles[0] = -35 qualifies but +35 does not. With mode "0", either sign qualifies.
        try {
            if (thresholdX > 0) {
                if ("2".equals(axisXMode)) {
                    if (angles[0] > 0 && Math.abs(angles[0]) >= thresholdX) return true;
                } else if ("1".equals(axisXMode)) {
                    if (angles[0] < 0 && Math.abs(angles[0]) >= thresholdX) return true;
                } else if ("0".equals(axisXMode)) {
                    if (Math.abs(angles[0]) >= thresholdX) return true;
                }
            }
            if (thresholdY > 0) {
                if ("2".equals(axisYMode)) {
                    if (angles[1] < 0 && Math.abs(angles[1]) >= thresholdY) return true;
                } else if ("1".equals(axisYMode)) {
                    if (angles[1] > 0 && Math.abs(angles[1]) >= thresholdY) return true;
                } else if ("0".equals(axisYMode)) {
                    if (Math.abs(angles[1]) >= thresholdY) return true;
                }
            }
            if (thresholdZ > 0) {
                if ("2".equals(axisZMode)) {
                    if (angles[2] > 0 && Math.abs(angles[2]) >= thresholdZ) return true;
                } else if ("1".equals(axisZMode)) {
                    if (angles[2] < 0 && Math.abs(angles[2]) >= thresholdZ) return true;
                } else if ("0".equals(axisZMode)) {
                    if (Math.abs(angles[2]) >= thresholdZ) return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 按当前规则设置各轴阈值；若规则配置了延迟，延迟结束后重置角度并切换到常规阈值。
     */
    public final void scheduleReset() {
        try {
            // Does nothing if refreshConfig left no rule or the rule has no axis items, which
            // leaves all thresholds at 0 so nothing can trigger.
            Buyer.EulerViewRule rule = eulerViewRule;
            if (rule == null) {
                return;
            }
            final List<Buyer.AxisItem> items = rule.getAxisItems();
            if (items == null || items.size() == 0) {
                return;
            }

            final int delay = eulerViewRule.getDelay();

            // 遍历各轴配置：有延迟且配置了初始阈值时先用初始阈值，否则直接使用常规阈值
            double savedX = 0, savedY = 0, savedZ = 0;
            // Null items are skipped. A later item for the same axis overwrites an earlier one,
            // and the axis letter is matched without case.
            for (Buyer.AxisItem item : items) {
                if (item == null) {
                    continue;
                }
                if ("x".equalsIgnoreCase(item.getAxis())) {
                    // With delay 2000, initial 90 and threshold 30, the axis starts at 90 and
                    // later drops to 30. With no delay, or an initial value of 0, it uses 30 from
                    // the start.
                    thresholdX = (delay > 0 && item.getInitialThreshold() > 0) ? item.getInitialThreshold() : item.getThreshold();
                    savedX = item.getThreshold();
                    axisXMode = item.getMode();
                } else if ("y".equalsIgnoreCase(item.getAxis())) {
                    thresholdY = (delay > 0 && item.getInitialThreshold() > 0) ? item.getInitialThreshold() : item.getThreshold();
                    savedY = item.getThreshold();
                    axisYMode = item.getMode();
                } else if ("z".equalsIgnoreCase(item.getAxis())) {
                    thresholdZ = (delay > 0 && item.getInitialThreshold() > 0) ? item.getInitialThreshold() : item.getThreshold();
                    savedZ = item.getThreshold();
                    axisZMode = item.getMode();
                }
            }

            // Without a delay the thresholds chosen above are final and no reset is scheduled.
            if (delay <= 0) {
                return;
            }

            final double fx = savedX, fy = savedY, fz = savedZ;
            final int delayMs = delay;
            int actualDelay = PrimitiveDelay.compute(delayMs);
            // new Handler() binds to the calling thread's Looper, so the constructor must run on a
            // thread that has one. Otherwise the exception is caught here and no reset is
            // scheduled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 延迟结束：重新开始累计角度，并切换到常规阈值
                        registered = true;
                        // Zeroing lastTimestamp makes the next sample only record its time, so
                        // rotation done during the delay is discarded rather than counted against
                        // the regular thresholds.
                        lastTimestamp = 0;
                        angles[0] = 0;
                        angles[1] = 0;
                        angles[2] = 0;
                        thresholdX = fx;
                        thresholdY = fy;
                        thresholdZ = fz;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, actualDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshConfig() {
        try {
            // Each rule source is read only when non-null. The default view rule and render bean
            // come from layoutRule when present, and otherwise from angleRule.
            Buyer.AngleRule angleRule = this.angleRule;
            if (angleRule != null) {
                this.spotInfo = angleRule.getCoolViewRule();
            }
            Buyer.AngleRule layoutRule = this.layoutRule;
            if (layoutRule != null) {
                this.defaultViewRule = layoutRule.getViewRule();
                this.eulerRenderBean = this.layoutRule.getRenderBean();
            } else if (this.angleRule != null) {
                this.defaultViewRule = this.angleRule.getViewRule();
                this.eulerRenderBean = this.angleRule.getRenderBean();
            }

            Buyer.EulerViewRule spotInfo = this.spotInfo;
            // With no cooldown rule the default rule is used. A show recorded within showWindow,
            // or an install within installWindow, selects the cooldown rule instead. In that case
            // registered is false, so a trigger will not refresh the cooldown timestamp.
            if (spotInfo == null) {
                registered = true;
                this.eulerViewRule = defaultViewRule;
            } else if (isShownWithin(spotInfo.getShowWindow())) {
                // 最近已触发过，使用冷却规则
                registered = false;
                this.eulerViewRule = this.spotInfo;
            } else if (isInstalledWithin(this.spotInfo.getInstallWindow())) {
                // 安装时间未超过窗口，使用冷却规则
                registered = false;
                this.eulerViewRule = this.spotInfo;
            } else {
                registered = true;
                this.eulerViewRule = defaultViewRule;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isInstalledWithin(long windowMs) {
        boolean installed = false;

        try {
            // Compares the elapsed time since first install with the window. For example, an app
            // installed 10 minutes ago with a one-hour window returns true. Any failure, such as a
            // null context, yields false.
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            installed = (System.currentTimeMillis() - firstInstallTime) < windowMs;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return installed;
    }

    /**
     * 取消注册传感器
     */
    public void unregisterSensor() {
        try {
            AdLogger.d("BeiZis", "enter unRegisterListener");
            // sensorManager is static, so this removes this helper's listener from the manager set
            // by the most recent constructor.
            if (null != sensorManager) {
                sensorManager.unregisterListener(sensorListener);
            }
            if(eulerView != null) {
                eulerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            }
            eulerView = null;
            context = null;
            listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final boolean isShownWithin(long windowMs) {
        boolean isShown = false;
        try {
            // A stored 0 means no trigger has been recorded, which is treated as not shown.
            // Otherwise the result is true when the last trigger is younger than windowMs.
            long timestamp = (Long) SharedPrefs.get(context, timestampKey, 0L);
            if (timestamp != 0) {
                isShown = (System.currentTimeMillis() - timestamp) < windowMs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShown;
    }

    public void showEulerView(ViewGroup adCard, int adWidthDp, int adHeightDp) {
        try {
            // Returns without adding a view after unregisterSensor has run or when no render bean
            // was found.
            if(context == null  || eulerRenderBean == null || adCard == null)
            {
                return;
            }
            String widthPercent = null;
            String heightPercent = null;
            String leftMargin = null;
            String topMargin = null;
            if (eulerRenderBean != null) {
                widthPercent = eulerRenderBean.getWidthPercent();
                heightPercent = eulerRenderBean.getHeightPercent();
                leftMargin = eulerRenderBean.getOffsetX();
                topMargin = eulerRenderBean.getOffsetY();
            }

            // An empty value or a literal "0" falls back to a default: 85% width, 50% height, and
            // 120 for each margin value.
            widthPercent = TextUtils.isEmpty(widthPercent) ? "85%" : widthPercent;
            widthPercent = "0".equals(widthPercent) ? "85%" : widthPercent;
            heightPercent = TextUtils.isEmpty(heightPercent) ? "50%" : heightPercent;
            heightPercent = "0".equals(heightPercent) ? "50%" : heightPercent;
            leftMargin = TextUtils.isEmpty(leftMargin) ? "120" : leftMargin;
            leftMargin = "0".equals(leftMargin) ? "120" : leftMargin;
            topMargin = TextUtils.isEmpty(topMargin) ? "120" : topMargin;
            topMargin = "0".equals(topMargin) ? "120" : topMargin;

            float density = AdUtils.getScale(context);

            int appWidthInt = adWidthDp;
            int appHeightInt = adHeightDp;

            //按照百分比设置布局
            int widthInt = 0, heightInt = 0, centerXInt = 0,centerYInt = 0;
            //centerXInt，百分比相对广告宽度
            if (widthPercent.endsWith("%")) {
                // Despite the names, the width and height percents give the view's center point in
                // dp. With adWidthDp 360 and "85%", centerX is 360 * 85 / 100 = 306. With
                // adHeightDp 640 and "50%", centerY is 320.
                centerXInt = appWidthInt * Integer.parseInt(widthPercent.substring(0, widthPercent.indexOf("%"))) / 100;
            } else {
                centerXInt = Integer.parseInt(widthPercent);
            }
            //centerYInt，百分比相对广告高度
            if (heightPercent.endsWith("%")) {
                centerYInt = appHeightInt * Integer.parseInt(heightPercent.substring(0, heightPercent.indexOf("%"))) / 100;
            } else {
                centerYInt = Integer.parseInt(heightPercent);
            }

            //widthInt
            if (leftMargin.endsWith("%")) {
                // The offset values give the view's size in dp. A plain number is taken as is, so
                // the default "120" gives 120 dp.
                widthInt = ((int) density) * Integer.parseInt(leftMargin.substring(0, leftMargin.indexOf("%"))) / 100;
            } else {
                widthInt = Integer.parseInt(leftMargin);
            }
            //heightInt，百分比相对宽度
            if (topMargin.endsWith("%")) {
                // A percent here is taken relative to the width just computed, in dp, before the
                // dp-to-px conversion below.
                heightInt = Integer.parseInt(topMargin.substring(0, topMargin.indexOf("%"))) * widthInt / 100;
            } else {
                heightInt = Integer.parseInt(topMargin);
            }

            // A zero size becomes 100 dp, and a zero center becomes half the ad dimension in dp.
            widthInt = widthInt ==0 ? 100 : widthInt;
            // Integer parsing throws NumberFormatException for inputs such as "85.5%" or "abc".
            // That is the only exception caught in this method, so no view is added and the other
            // fields are left as they were.
            heightInt = heightInt ==0 ? 100 : heightInt;
            centerYInt = centerYInt ==0 ? appHeightInt/2 : centerYInt;
            centerXInt = centerXInt ==0 ? appWidthInt/2 : centerXInt;

            // All four values are in dp up to this point and are converted to pixels together.
            widthInt = AdUtils.dp2px(context, widthInt );
            heightInt = AdUtils.dp2px(context, heightInt );
            centerXInt = AdUtils.dp2px(context, centerXInt );
            centerYInt = AdUtils.dp2px(context, centerYInt );

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            EulerAngleView eulerAngleView = new EulerAngleView(context);
            eulerView = eulerAngleView;
            eulerAngleView.setEulerAngleViewRuleBean(eulerViewRule);
            eulerAngleView.setEulerAngleRenderBean(eulerRenderBean);
            eulerAngleView.Wwwwwwwwwwwwwwwwwwwwwwwwwww(widthInt, heightInt);
            eulerAngleView.setDownloadApp(downloadApp);
            eulerAngleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so the measured size is the view's own
            // preferred size, used to center it.
            eulerAngleView.measure(0,0);
            int viewWidth = eulerAngleView.getMeasuredWidth();
            int viewHeight = eulerAngleView.getMeasuredHeight();
            AdLogger.d("BeiZis", "centerYInt = " + centerYInt + ",centerXInt = "+centerXInt
                    + ",adWidthDp = "+adWidthDp +",adHeightDp = " + adHeightDp
                    +",widthInt = " + widthInt +",heightInt = " +heightInt
                    +",viewWidth = " + viewWidth +",viewHeight = " + viewHeight);

            // Offsets the top-left corner by half the measured size, so the view's center lands on
            // (centerX, centerY) within the ad card.
            layoutParams.topMargin = centerYInt - viewHeight/2;
            layoutParams.leftMargin = centerXInt - viewWidth/2;

            adCard.addView(eulerAngleView, layoutParams);
            eulerAngleView.Wwwwwwwwwwwwwwwwwwwwwwwww();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered and unregistered as a single instance, so the same reference must be passed to
     * both calls.
     */
    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                onSensorData(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final void onSensorData(SensorEvent event) {
        try {
            // Samples arriving after a trigger, but before unregistering takes effect, are
            // ignored.
            if (event == null || triggered) {
                return;
            }
            Sensor sensor = event.sensor;
            float[] values = event.values;
            int type = sensor.getType();
            if (values == null || type != Sensor.TYPE_GYROSCOPE) {
                return;
            }

            // 首帧只记录时间戳，之后按时间差累计角度
            if (lastTimestamp != 0) {
                // 获得围绕x轴、Y轴、Z轴的角速度
                float angularSpeedX = values[0];
                float angularSpeedY = values[1];
                float angularSpeedZ = values[2];
                // 将纳秒转化为秒
                float dT = (event.timestamp - lastTimestampNs) * nanoToSec;

                // 将角速度乘以时间差累加，得到各轴旋转角度
                angles[0] += Math.toDegrees(angularSpeedX * dT);
                angles[1] += Math.toDegrees(angularSpeedY * dT);
                angles[2] += Math.toDegrees(angularSpeedZ * dT);

                // 更新欧拉角视图
                if (eulerView != null) {
                    // Thresholds are pushed together with the angles each time, so the view
                    // follows the switch from initial to regular thresholds.
                    eulerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(thresholdX, thresholdY, thresholdZ);
                    eulerView.Wwwwwwwwwwwwwwwwwwwwwwwwww(angles[0], angles[1], angles[2]);
                }
                AdLogger.d(TAG, "rotate  x: " + String.format("%.4f", angles[0]) +
                        ",y: " + String.format("%.4f", angles[1]) +
                        ",z: " + String.format("%.4f", angles[2])
                        + ",x : " + thresholdX +",y : " + thresholdY + ",z : " + thresholdZ);

                if (isAngleExceeded()) {
                    onAngleTriggered();
                }
            }

            // Runs on every accepted sample, including the first, so each step covers only the
            // time since the previous gyroscope event.
            lastTimestamp = event.timestamp;
            lastTimestampNs = event.timestamp;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册传感器
     */
    public void registerSensor() {
        try {
            if (null != sensorManager) {
                // On devices without a gyroscope nothing is registered, and the trigger can never
                // fire. SENSOR_DELAY_GAME gives the sample rate used for integration.
                gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (gyroSensor != null) {
                    // 注册监听
                    sensorManager.registerListener(
                            sensorListener,
                            gyroSensor,
                            SensorManager.SENSOR_DELAY_GAME
                    );
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
