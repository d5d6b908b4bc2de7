// Stand-in for the game: a box between two corners.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	/** Whether the two boxes overlap. */
	public boolean func_72326_a(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
				&& field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	public AxisAlignedBB func_186662_g(double by) {
		return new AxisAlignedBB(field_72340_a - by, field_72338_b - by, field_72339_c - by, field_72336_d + by, field_72337_e + by, field_72334_f + by);
	}

	/** Where the line from one point to the other first enters the box (empty if it misses; the start, if inside). */
	public java.util.Optional<net.minecraft.util.math.vector.Vector3d> func_216365_b(net.minecraft.util.math.vector.Vector3d from,
			net.minecraft.util.math.vector.Vector3d to) {
		double[] lo = { field_72340_a, field_72338_b, field_72339_c }, hi = { field_72336_d, field_72337_e, field_72334_f };
		double[] a = { from.field_72450_a, from.field_72448_b, from.field_72449_c }, d = { to.field_72450_a - a[0], to.field_72448_b - a[1], to.field_72449_c - a[2] };
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (a[i] < lo[i] || a[i] > hi[i])
					return java.util.Optional.empty();
				continue;
			}
			double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter > leave ? java.util.Optional.empty() : java.util.Optional.of(from.func_72441_c(d[0] * enter, d[1] * enter, d[2] * enter));
	}
}
