/*
 * The game's Unity activity; it adds nothing to UnityPlayerActivity.
 */
package org.belvaren.MainActivity;

import com.unity3d.player.UnityPlayerActivity;

public class LogoActivity1 extends UnityPlayerActivity {
}
