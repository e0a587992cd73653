package com.facebook;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook.android is not served): it holds
 * the login callbacks registered on it; no Facebook activity ever answers, so results are not its.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The manager the factory makes. */
    final class Impl implements CallbackManager {
        public final List<FacebookCallback<?>> callbacks = new ArrayList<>();

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
