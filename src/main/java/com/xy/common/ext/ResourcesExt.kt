/*
 * An empty class in the ext package, with no members.
 */
package com.xy.common.ext

class ResourcesExt
