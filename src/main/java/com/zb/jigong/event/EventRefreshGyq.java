package com.zb.jigong.event;

/**
 * @Description: 刷新功友圈
 */

public class EventRefreshGyq {}
