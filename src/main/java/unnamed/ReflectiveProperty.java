/*
 * Base for Kotlin property references. It stores receiver, owner, name and signature, and answers
 * the lateinit and const queries through the reflected property. Equality with another such
 * reference compares owner, name, signature and bound receiver. Any other KProperty is compared
 * against the computed property instead.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectiveProperty extends CallableReference implements KProperty {
	@SinceKotlin(version = "1.4")
	public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags)
	{
		// Only the lowest flag bit is passed on as the boolean argument: flags 3 gives true, and
		// flags 2 gives false.
		super(receiver, owner, name, signature, (flags & 1) == 1);
	}

	@SinceKotlin(version = "1.1")
	public ReflectiveProperty(Object receiver)
	{
		super(receiver);
	}

	public ReflectiveProperty()
	{
	}

	@Override
	@SinceKotlin(version = "1.1")
	public KProperty getReflected()
	{
		return (KProperty)super.getReflected();
	}

	@Override
	@SinceKotlin(version = "1.1")
	public boolean isLateinit()
	{
		return this.getReflected().isLateinit();
	}

	@Override
	@SinceKotlin(version = "1.1")
	public boolean isConst()
	{
		return this.getReflected().isConst();
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this) return true;
		if (other instanceof ReflectiveProperty)
		{
			final ReflectiveProperty otherP = (ReflectiveProperty)other;
			return this.getOwner().equals(otherP.getOwner()) && this.getName().equals(otherP.getName()) && this.getSignature().equals(otherP.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), otherP.getBoundReceiver());
		}
		else if (other instanceof KProperty) return other.equals(this.compute());
		else return false;
	}

	@Override
	public int hashCode()
	{
		// The bound receiver is left out of the hash even though equals checks it, so equal
		// references still hash alike.
		return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
	}

	@Override
	public String toString()
	{
		final KCallable kProp = this.compute();
		// When compute returns this same reference, no reflected property is available, so a fixed
		// fallback text is built from the name.
		return kProp != this? kProp.toString(): "property " + this.getName() + " (Kotlin reflection is not available)";
	}
}
