// Stands in for io.rong.push.PushType (RongCloud push): the push channels; none is served here.
package io.rong.push;

public enum PushType {
}
