/*
 * Abstraction over a named source that opens an input stream and reports its Direction.
 */
package app.content;

import collect.Layouts.DimensionUtils.Direction;

import java.io.InputStream;

interface ContentSource {
    InputStream openStream();

    String getName();

    Direction getDirection();
}
