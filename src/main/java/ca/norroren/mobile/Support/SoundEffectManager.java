/*
 * Plays short sounds through one static SoundPool and others through a new MediaPlayer on each
 * call. load_sounds and load_sound load raw resources and record the pool's sample id under each
 * resource id; playsound then looks up that id and plays it. resetSoundPool releases the pool,
 * builds a new one and clears the map, so sounds must be loaded again before they can play.
 */
package ca.norroren.mobile.Support;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoundEffectManager {

    /**
     * Set when any sample finishes loading with status 0; the code here never sets it back to
     * false.
     */
    static boolean loaded;
    static SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
    static SoundPool soundPool = soundPoolBuilder.
            setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()).build();

    // resource id -> sample id in the sound pool
    static Map<Integer, Integer> soundPoolMap = new HashMap<>();

    public static void load_sounds(Context context, int[] ids) {
        // Clearing first drops the mappings from earlier calls, but those samples stay loaded in
        // the pool until a reset.
        soundPoolMap.clear();
        for (int i = 0; i < ids.length; i++)
            soundPoolMap.put(ids[i], soundPool.load(context, ids[i], 1));
        // Each load call replaces the pool's single listener; loading is asynchronous, so the
        // listener fires later, once for each sample.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0)
                    loaded = true;
            }
        });
    }

    public static void resetSoundPool() {
        soundPool.release();
        // Reuses the same builder, so the new pool gets the same audio attributes as the first.
        soundPool = soundPoolBuilder.
                setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()).build();

        soundPoolMap.clear();
    }
    public static void load_sound(Context context, Integer id){
        soundPoolMap.put(id, soundPool.load(context, id,1));
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0)
                    loaded = true;
            }
        });
    }

    public static void playsound(int currentTone) {
        Integer soundID = soundPoolMap.get(currentTone);
        // Plays at half volume on both channels, with priority 1, no loop and normal rate; an id
        // that was never loaded is ignored.
        if (soundID != null)
            soundPool.play(soundPoolMap.get(currentTone), 0.5f, 0.5f, 1, 0, 1f);
    }

    public static void notificationEffect(Context context, int resId) {
        try {
            // Each call creates its own player, and the completion listener releases it when
            // playback ends.
            MediaPlayer mp = MediaPlayer.create(context, resId);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    mp.release();
                }
            });
            mp.setLooping(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
