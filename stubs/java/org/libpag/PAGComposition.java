// Plain stand-in for libpag (PAG animation renderer), which can't be had here.
package org.libpag;

public class PAGComposition {
    PAGComposition() {
    }
}
