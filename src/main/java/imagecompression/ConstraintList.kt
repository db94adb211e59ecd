/*
 * Collects Constraint objects in the order they are added. getConstraints returns the backing list
 * itself as a read-only type, so later additions show up in it.
 */
package imagecompression

import id.zelory.compressor.constraint.Constraint

class ConstraintList {
    private val constraints = ArrayList<Constraint>()

    fun addConstraint(constraint: Constraint) {
        constraints.add(constraint)
    }

    fun getConstraints(): List<Constraint> = constraints
}
