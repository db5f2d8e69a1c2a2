package com.obnetix.app;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * On a device MediaPlayer reads the app's res/raw sounds (MediaPlayer.create(context, R.raw.x));
 * Robolectric's ShadowMediaPlayer prepares only data sources that the run registered with a
 * MediaInfo, and create returns null for the rest. This shadow gives each res/raw data source
 * (android.resource://package/id or .../raw/name) that the run did not register itself a MediaInfo
 * with the sound's length, read from its WAV header (a plain MediaInfo for another format).
 */
@Implements(MediaPlayer.class)
public class ShadowRawSounds extends ShadowMediaPlayer {

    @Override
    public void doSetDataSource(DataSource source) {
        if (getMediaInfo(source) == null) {
            MediaInfo sound = rawSound(ReflectionHelpers.getField(source, "dataSource"));
            if (sound != null) {
                addMediaInfo(source, sound);
            }
        }
        super.doSetDataSource(source);
    }

    private static MediaInfo rawSound(String dataSource) {
        Uri uri = Uri.parse(dataSource);
        List<String> path = uri.getPathSegments();
        if (!"android.resource".equals(uri.getScheme()) || path.isEmpty() || path.size() > 2) {
            return null;
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        try {
            int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                    : res.getIdentifier(path.get(1), path.get(0), uri.getAuthority());
            if (!"raw".equals(res.getResourceTypeName(id))) {
                return null;
            }
            int ms;
            try (InputStream in = res.openRawResource(id)) {
                ms = wavMillis(new DataInputStream(in));
            } catch (IOException notWav) {
                ms = 0;
            }
            return ms > 0 ? new MediaInfo(ms, 0) : new MediaInfo();
        } catch (NumberFormatException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** The length of a RIFF/WAVE sound: its data chunk's size over the fmt chunk's byte rate; 0 if not one. */
    private static int wavMillis(DataInputStream in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        if (!"RIFF".equals(new String(id, "US-ASCII"))) {
            return 0;
        }
        in.skipBytes(4);
        in.readFully(id);
        if (!"WAVE".equals(new String(id, "US-ASCII"))) {
            return 0;
        }
        long byteRate = 0;
        while (true) {
            in.readFully(id);
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            String chunk = new String(id, "US-ASCII");
            if (chunk.equals("fmt ")) {
                in.skipBytes(8);
                byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                in.skipBytes((int) (size - 12 + (size & 1)));
            } else if (chunk.equals("data")) {
                return byteRate > 0 ? (int) (size * 1000 / byteRate) : 0;
            } else {
                in.skipBytes((int) (size + (size & 1)));
            }
        }
    }
}
