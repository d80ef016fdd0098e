/*
 * Declares no members; it has only the implicit package-private constructor.
 */
package app.config;

class PathUtils {
}
