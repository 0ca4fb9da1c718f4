package com.zb.jigong.event;

/**
 * @Description: 关闭MainActivity事件
 */

public class FinishMainEvent {}
