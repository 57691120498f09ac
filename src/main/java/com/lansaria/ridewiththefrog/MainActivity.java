/*
 * Game activity whose behaviour all comes from the inherited Cocos2dxActivity.
 */
package com.lansaria.ridewiththefrog;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
}
