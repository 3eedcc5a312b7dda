package com.hs.game;

import android.os.Bundle;

import com.fennorix.app.entry.Entry;
import com.fennorix.app.entry.R$layout;

/**
 * Game screen: shows game_view, whose gameView is where the game's engine draws. The engine
 * is not part of this project.
 */
public abstract class GameActivity extends Entry {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.game_view);
	}
}
