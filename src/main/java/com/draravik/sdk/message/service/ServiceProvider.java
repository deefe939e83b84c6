/*
 * Exposes ServiceCommonProvider's behaviour under this package and adds no members.
 */
package com.draravik.sdk.message.service;

import sg.bigo.sdk.message.service.ServiceCommonProvider;

public class ServiceProvider extends ServiceCommonProvider {
}
