package util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.RawResourceDataSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import effects.GameType;
import effects.SoundEffect;

/**
 * The app's sound player, shared by every game ({@code v7}, {@code helpers}, {@code common},
 * {@code core}, {@code audio} and {@code app.common.SoundPlayer} are this class). Short effects
 * play through a {@link SoundPool} loaded when the player is made; a game's instruction and
 * raw-resource items (letter and word sounds) play through a {@link MediaPlayer}, one at a time.
 * After {@link #release()} the next sound opens the player again.
 */
public class SoundPlayer {
    /**
     * At most four effects overlap. A fifth makes SoundPool stop one already playing.
     */
    private static final int MAX_STREAMS = 4;

    private final Context context;
    private SoundPool soundPool;
    private final Map<SoundEffect, Integer> soundIds = new EnumMap<>(SoundEffect.class);
    private final Set<Integer> loaded = new HashSet<>();
    private final List<Integer> pending = new ArrayList<>();
    private MediaPlayer voicePlayer;

    public SoundPlayer(Context context) {
        // Holding the application context keeps the player from holding an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        openPool();
    }

    private void openPool() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // The listener is set before any load starts, so no completion is missed.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // A failed load is never marked loaded, so that effect stays silent.
            if (status != 0) {
                return;
            }
            loaded.add(sampleId);
            // The Integer cast selects remove(Object), not remove(int index). Only one queued
            // request per completion is played.
            if (pending.remove((Integer) sampleId)) {
                pool.play(sampleId, 1f, 1f, 1, 0, 1f);
            }
        });
        for (SoundEffect effect : SoundEffect.values()) {
            // Loading is asynchronous, so play may run before a sample is ready.
            soundIds.put(effect, soundPool.load(context, effect.rawRes, 1));
        }
    }

    /** Plays a short effect; one asked for before its sample is loaded plays once it is. */
    public void play(SoundEffect effect) {
        // After release() the pool is rebuilt and every effect loads again.
        if (soundPool == null) {
            openPool();
        }
        // openPool fills an id for every effect, so the unboxing cannot meet null while the pool
        // is open.
        int sampleId = soundIds.get(effect);
        // Only a sample not yet loaded is queued. A loaded sample whose play returns 0 is dropped.
        if (soundPool.play(sampleId, 1f, 1f, 1, 0, 1f) == 0 && !loaded.contains(sampleId)) {
            pending.add(sampleId);
        }
    }

    public void playEffect(SoundEffect effect) {
        play(effect);
    }

    /** Plays the game's spoken instruction, stopping an instruction or item still playing. */
    public void play(GameType gameType) {
        playVoice(MediaPlayer.create(context, gameType.instructionRes));
    }

    public void playGameSound(GameType gameType) {
        play(gameType);
    }

    /** Made once per game before any view exists: the game's instruction starts. */
    public void init(GameType gameType) {
        play(gameType);
    }

    /** Plays a raw-resource item ({@code rawresource:///id} or {@code android.resource://...}). */
    public void playRaw(MediaItem item) {
        Uri uri = item.localConfiguration.uri;
        // For this scheme the last path segment must be a numeric resource id, or parseInt throws.
        if (RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            playVoice(MediaPlayer.create(context, Integer.parseInt(uri.getLastPathSegment())));
        } else {
            playVoice(MediaPlayer.create(context, uri));
        }
    }

    public void playSound(MediaItem item) {
        playRaw(item);
    }

    private void playVoice(MediaPlayer player) {
        // Stopping first means a sound that fails to open still silences the one before it.
        stopVoice();
        // MediaPlayer.create returns null when the sound cannot be opened; nothing plays then.
        if (player == null) {
            return;
        }
        voicePlayer = player;
        player.setOnCompletionListener(done -> {
            // The field is cleared only if this player is still current, so a newer player is not
            // lost.
            if (voicePlayer == done) {
                voicePlayer = null;
            }
            done.release();
        });
        // MediaPlayer.create returns a prepared player, so start needs no prepare.
        player.start();
    }

    private void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Sounds may still be played afterwards. The next effect reopens the pool.
     */
    public void release() {
        stopVoice();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundIds.clear();
        loaded.clear();
        pending.clear();
    }
}
