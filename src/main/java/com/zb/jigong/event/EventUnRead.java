package com.zb.jigong.event;

/**
 * @Description: 更新消息未读数
 */

public class EventUnRead {}
