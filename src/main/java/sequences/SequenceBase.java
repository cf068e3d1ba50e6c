/*
 * An abstract class that declares no members, so subclasses inherit nothing from it.
 */
package sequences;

abstract class SequenceBase
{
}
