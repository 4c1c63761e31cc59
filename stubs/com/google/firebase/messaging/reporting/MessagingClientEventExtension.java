// Stand-in for Firebase Messaging's delivery-metrics record: no message is ever delivered here, so it carries nothing.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
