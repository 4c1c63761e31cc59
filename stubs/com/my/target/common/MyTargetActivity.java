// Stand-in for myTarget: the activity that shows full-screen ads (never started here).
package com.my.target.common;

public class MyTargetActivity extends android.app.Activity {
}
