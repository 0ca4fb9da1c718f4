package com.zb.jigong.event;

/**
 * @Description: 微信支付
 */

public class WxPayEvent {
}
