// Stand-in for Fabric's entry point: the crash reporting SDK is not served by any registry here.
// with() logs each kit it starts; nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    /**
     * Kits are only logged here; real Fabric initializes them.
     */
    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i("Fabric", "Started kit " + kit.getClass().getSimpleName());
        }
        return new Fabric();
    }
}
