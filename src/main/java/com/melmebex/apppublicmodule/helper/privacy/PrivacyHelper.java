package com.melmebex.apppublicmodule.helper.privacy;

/**
 * The privacy-policy helper; the screen only holds a reference to it.
 */
public class PrivacyHelper {
}
