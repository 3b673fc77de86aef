package com.galnozo.moy;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Test shadow standing in for the device's sound loader: Robolectric's SoundPool gives id 0 for a
 * file-descriptor load. This one hands out ids 1, 2, … in load order and records each id played.
 */
@Implements(SoundPool.class)
public class ShadowSoundLoader extends ShadowSoundPool {
	private int lastId;
	final List<Integer> played = new ArrayList<>();

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) {
		return ++lastId;
	}

	@Override
	protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
		played.add(soundId);
		return super._play(soundId, left, right, priority, loop, rate);
	}
}
