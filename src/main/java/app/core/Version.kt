/*
 * Represents a major.minor.patch version packed into one Int, and that Int drives ordering,
 * equality and hashing.
 */
package app.core

class Version(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<Version> {
    private val code = packComponents(major, minor, patch)

    companion object {
        @JvmField
        val DEFAULT = VersionInfo.defaultVersion()
    }

    private fun packComponents(majorPart: Int, minorPart: Int, patchPart: Int): Int {
        // Each part must fit in 0..255 so that it occupies its own byte of the code.
        if (majorPart !in 0..255 || minorPart !in 0..255 || patchPart !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $majorPart.$minorPart.$patchPart")
        }
        // For version 1.2.3 this gives 65536 + 512 + 3 = 66051.
        return (majorPart shl 16) + (minorPart shl 8) + patchPart
    }

    override fun compareTo(other: Version): Int {
        // Subtracting the packed codes cannot overflow, since every code stays below 2^24.
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Version) {
            return false
        }
        return this.code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
