package com.common.lib.base;

/**
 * Marker for the payloads posted on LiveEventBus.
 */
public interface IEvent {
}
