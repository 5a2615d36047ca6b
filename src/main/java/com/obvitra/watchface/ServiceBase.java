package com.obvitra.watchface;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.wallpaper.WallpaperService;
import android.text.format.DateUtils;
import android.view.SurfaceHolder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.Wearable;
import com.obvitra.core.CompanionConfigController;
import com.obvitra.core2.Session;
import com.obvitra.font.TypefaceLoader;

import java.util.Calendar;
import java.util.HashMap;

/**
 * A watch face: draws the settings stored at its config path once a minute, in the mute look
 * while the watch is in ambient mode.
 */
public abstract class ServiceBase extends WallpaperService {

    private ServiceDelegate delegate;
    private GoogleApiClient client;

    protected abstract ServiceDelegate createDelegate();

    protected abstract String getConfigPath();

    protected abstract int getServiceId();

    /**
     * A client of the Wear data layer, connecting.
     */
    static GoogleApiClient connect(Context context) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addApi(Wearable.API);
        GoogleApiClient client = builder.build();
        client.connect();
        return client;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before the first draw, since a font that fails to load stays the default font.
        TypefaceLoader.getInstance().assetManager = getAssets();
        delegate = createDelegate();
        client = connect(this);
    }

    @Override
    public void onDestroy() {
        client.disconnect();
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new FaceEngine();
    }

    /**
     * Draws the face on the surface the watch hands over.
     */
    public class FaceEngine extends Engine implements Handler.Callback, ResultCallback {

        private final Handler ticks = new Handler(Looper.getMainLooper(), this);
        private SurfaceHolder holder;
        private boolean ambient;
        private Object settings;
        private Session session;

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            holder = surfaceHolder;
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            ticks.removeMessages(getServiceId());
            if (visible) {
                draw();
                scheduleTick();
            }
        }

        /**
         * Called by the watch when it enters or leaves ambient mode.
         */
        public void onAmbientModeChanged(boolean inAmbientMode) {
            ambient = inAmbientMode;
            draw();
        }

        @Override
        public void onDestroy() {
            ticks.removeMessages(getServiceId());
            super.onDestroy();
        }

        @Override
        public boolean handleMessage(Message message) {
            draw();
            scheduleTick();
            return true;
        }

        private void scheduleTick() {
            ticks.sendEmptyMessageDelayed(getServiceId(),
                    DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis() % DateUtils.MINUTE_IN_MILLIS);
        }

        /**
         * Takes the stored settings item, or the defaults when there is none; a change gives a new
         * session for the screen's shape.
         */
        @Override
        public void onResult(Result result) {
            DataItem item = ((DataApi.DataItemResult) result).getDataItem();
            Object read = delegate.decoder.decode(item == null
                    ? new HashMap<String, String>() : CompanionConfigController.getDataMap(item));
            if (session == null || !read.equals(settings)) {
                settings = read;
                session = delegate.resolver.resolve(
                        getResources().getConfiguration().isScreenRound(), settings);
            }
        }

        private void draw() {
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas == null) return;
            Wearable.DataApi.getDataItem(client, new Uri.Builder().scheme("wear").path(getConfigPath()).build())
                    .setResultCallback(this);
            session.setActive(!ambient);
            session.draw(getResources(), Calendar.getInstance(), canvas, holder.getSurfaceFrame());
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
