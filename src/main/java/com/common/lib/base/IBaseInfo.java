package com.common.lib.base;

import java.io.Serializable;

/**
 * Marker for the entities the backend sends. Serializable, so any of them can travel in a Bundle.
 */
public interface IBaseInfo extends Serializable {
}
