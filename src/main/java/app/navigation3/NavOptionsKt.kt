/*
 * Runs the given block on a fresh NavOptionsDsl and returns what its build produces.
 */
package app.navigation3

fun navOptions(optionsBuilder: NavOptionsDsl.()->Unit): NavOptions {
    val options = NavOptionsDsl()
    optionsBuilder(options)
    return options.build()
}
