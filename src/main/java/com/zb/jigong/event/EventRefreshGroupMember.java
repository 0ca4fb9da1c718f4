package com.zb.jigong.event;

/**
 * @Description: 刷新群成员
 */

public class EventRefreshGroupMember {}
