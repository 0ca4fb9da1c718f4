package com.zb.jigong.event;

/**
 * @Description: 关闭登录页事件
 */

public class FinishLoginEvent {}
