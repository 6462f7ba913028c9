// Stand-in for Unity's UnityPlayer, not the engine: only the current activity that the game's calls reach.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
