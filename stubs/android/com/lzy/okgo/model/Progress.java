/* Stand-in for OkGo 3's com.lzy.okgo.model.Progress: the type of downloadProgress's argument. */
package com.lzy.okgo.model;

/** Carries nothing: no caller reads a download's progress. */
public class Progress {
}
