/*
 * Empty class with no fields, methods or supertypes.
 */
package com.cytarix.memoryprotector;

class App_ComponentTreeDeps {
}
