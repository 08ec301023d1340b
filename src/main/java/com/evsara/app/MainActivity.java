/*
 * Declares an activity that adds nothing and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package com.evsara.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body means BridgeActivity's defaults run unchanged.
 */
public class MainActivity extends BridgeActivity {}
