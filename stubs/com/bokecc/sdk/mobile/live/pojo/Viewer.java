// Stand-in for the CC (bokecc) live SDK (not served by any registry): login detail (never filled here).
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
}
