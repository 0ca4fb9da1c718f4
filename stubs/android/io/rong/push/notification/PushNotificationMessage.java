// Stands in for io.rong.push.notification.PushNotificationMessage (RongCloud push): a pushed notification.
package io.rong.push.notification;

public class PushNotificationMessage {
}
