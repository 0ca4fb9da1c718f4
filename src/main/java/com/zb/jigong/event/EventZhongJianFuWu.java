package com.zb.jigong.event;

/**
 * @Description: 中间服务事件
 */

public class EventZhongJianFuWu {}
