package com.zb.jigong.event;

/**
 * @Description: 发送需要继续匹配的时候的请求
 */

public class EventNeedWeiPiPei {}
