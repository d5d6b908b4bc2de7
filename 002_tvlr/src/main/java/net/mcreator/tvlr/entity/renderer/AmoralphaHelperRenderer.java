/*
 * Registers a client-side renderer for AmoralphaHelperEntity that draws it with a four-legged
 * model (head, body, legs and tail) and one fixed texture, with a shadow radius of 0.5. The
 * model's constructor builds every part from boxes cut out of an 80 by 80 texture. The parts whose
 * names end in _r1 are attached as children, so they inherit their parent's pivot and rotation. On
 * each frame the mob renderer first calls the angle method, which turns the head and swings the
 * legs. It then calls the draw method, which renders the top-level parts, and each child is drawn
 * through its parent.
 */
package net.mcreator.tvlr.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.entity.AmoralphaHelperEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AmoralphaHelperRenderer {
	/**
	 * The handler is an instance method, so an instance of this class must be registered on the
	 * event bus for the renderer to be installed.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds a factory to the entity type; the lambda receives the render manager and
			// builds a new renderer each time it is called.
			RenderingRegistry.registerEntityRenderingHandler(AmoralphaHelperEntity.entity, renderManager -> {
				// The third argument, 0.5, is the shadow radius. The anonymous subclass overrides
				// only the texture lookup, so all posing and drawing come from MobRenderer and the
				// model below.
				return new MobRenderer(renderManager, new Modelwolf(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity whatever its state, building a
						// new ResourceLocation on each call.
						return new ResourceLocation("tvl:textures/entities/wolfblackandwhite.png");
					}
				};
			});
		}
	}

	/**
	 * Each part is a ModelRenderer made of boxes. Fields ending in _r1 are child pivots that carry
	 * a fixed tilt relative to their parent part.
	 */
	public static class Modelwolf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer body;
		private final ModelRenderer upperBody;
		private final ModelRenderer leg0;
		private final ModelRenderer leg7_r1;
		private final ModelRenderer leg1;
		private final ModelRenderer leg6_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg4_r1;
		private final ModelRenderer leg3;
		private final ModelRenderer leg5_r1;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		public Modelwolf() {
			// The texture sheet is 80 by 80 pixels, and each texture offset plus its box's
			// unwrapped size has to stay inside it. Example: the box at (50, 0) sized 8x4x2 spans
			// u from 50 to 50+2x(2+8)=70 and v from 0 to 0+2+4=6.
			field_78090_t = 80;
			field_78089_u = 80;
			this.head = new ModelRenderer(this);
			// Sets the head's pivot; the box coordinates below are relative to this point, and the
			// look rotation turns the head around it.
			this.head.func_78793_a(-1.0F, 13.5F, -7.0F);
			this.head.func_78784_a(18, 51).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			this.head.func_78784_a(38, 53).func_228303_a_(-3.5F, -2.4F, -1.9F, 7.0F, 5.0F, 3.0F, 0.0F, false);
			this.head.func_78784_a(50, 0).func_228303_a_(-4.0F, -1.85F, -1.425F, 8.0F, 4.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(56, 6).func_228303_a_(-2.5F, -1.95F, -2.375F, 5.0F, 4.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(24, 13).func_228303_a_(-4.5F, -1.425F, -1.075F, 9.0F, 3.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(0, 3).func_228303_a_(-3.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(0, 15).func_228303_a_(-2.5F, -5.75F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(0, 13).func_228303_a_(1.5F, -5.75F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(0, 0).func_228303_a_(1.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(0, 55).func_228303_a_(-1.5F, -0.0156F, -5.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
			// head_r1 gets its pivot 3 units in front of the head pivot and then becomes a child
			// of the head, so it follows every head rotation. Its own 0.5672 rad (about 32.5
			// degrees) X tilt is added on top of the head rotation.
			this.head_r1 = new ModelRenderer(this);
			this.head_r1.func_78793_a(0.0F, 1.4844F, -3.0F);
			this.head.func_78792_a(this.head_r1);
			setRotationAngle(this.head_r1, 0.5672F, 0.0F, 0.0F);
			this.head_r1.func_78784_a(55, 49).func_228303_a_(-1.0F, -1.5F, -2.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 14.0F, 2.0F);
			// Rotating body by 1.5708 rad (pi/2, 90 degrees) about X turns the boxes' long Y
			// extents (9 and 7 units) to point along Z. upperBody below uses the opposite angle,
			// -pi/2, at a pivot shifted 1 unit in X.
			setRotationAngle(this.body, 1.5708F, 0.0F, 0.0F);
			this.body.func_78784_a(0, 40).func_228303_a_(-3.5F, -2.0F, -2.9F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			this.body.func_78784_a(20, 31).func_228303_a_(-3.5F, -2.0F, -2.6F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			this.body.func_78784_a(23, 17).func_228303_a_(-4.0F, 1.0F, -3.45F, 6.0F, 7.0F, 7.0F, 0.0F, false);
			this.body.func_78784_a(0, 25).func_228303_a_(-4.5F, 1.5F, -2.95F, 7.0F, 6.0F, 6.0F, 0.0F, false);
			this.body.func_78784_a(36, 40).func_228303_a_(-3.5F, 1.9F, -2.95F, 5.0F, 7.0F, 6.0F, 0.0F, false);
			this.body.func_78784_a(44, 26).func_228303_a_(-3.0F, 2.4F, -2.45F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			this.upperBody = new ModelRenderer(this);
			this.upperBody.func_78793_a(-1.0F, 14.0F, 2.0F);
			setRotationAngle(this.upperBody, -1.5708F, 0.0F, 0.0F);
			this.upperBody.func_78784_a(0, 0).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 6.0F, 7.0F, 0.0F, false);
			this.upperBody.func_78784_a(42, 12).func_228303_a_(-3.0F, 3.0F, -1.5F, 7.0F, 5.0F, 5.0F, 0.0F, false);
			this.upperBody.func_78784_a(52, 38).func_228303_a_(-2.5F, -6.8F, -1.2F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			this.upperBody.func_78784_a(0, 13).func_228303_a_(-4.5F, 2.5F, -3.5F, 9.0F, 5.0F, 6.0F, 0.0F, false);
			this.upperBody.func_78784_a(30, 0).func_228303_a_(-3.5F, 1.2F, -3.5F, 7.0F, 6.0F, 6.0F, 0.0F, false);
			// Each leg is a top-level part pivoted at y=16, so the swing set in the angle method
			// rotates it around that point while its 8-unit boxes hang down to y=24. The rear legs
			// sit at z=7 and the front legs at z=-4.
			this.leg0 = new ModelRenderer(this);
			this.leg0.func_78793_a(-2.5F, 16.0F, 7.0F);
			this.leg0.func_78784_a(0, 37).func_228303_a_(-1.0F, 7.0F, -2.1F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg0.func_78784_a(44, 61).func_228303_a_(-0.5F, 0.0F, -0.8F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg0.func_78784_a(36, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			// leg7_r1 is a child of leg0, so its two small boxes swing with the leg on top of
			// their fixed 0.6981 rad (about 40 degrees) tilt. The same pattern repeats for the
			// children of the other three legs.
			this.leg7_r1 = new ModelRenderer(this);
			this.leg7_r1.func_78793_a(2.5F, 3.9093F, 3.1391F);
			this.leg0.func_78792_a(this.leg7_r1);
			setRotationAngle(this.leg7_r1, 0.6981F, 0.0F, 0.0F);
			this.leg7_r1.func_78784_a(36, 31).func_228303_a_(-3.5F, -3.825F, -1.575F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg7_r1.func_78784_a(36, 34).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg1 = new ModelRenderer(this);
			this.leg1.func_78793_a(0.5F, 16.0F, 7.0F);
			this.leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 7.0F, -2.1F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg1.func_78784_a(50, 61).func_228303_a_(-0.5F, 0.0F, -0.8F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg1.func_78784_a(28, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg6_r1 = new ModelRenderer(this);
			this.leg6_r1.func_78793_a(2.5F, 3.9093F, 3.1391F);
			this.leg1.func_78792_a(this.leg6_r1);
			setRotationAngle(this.leg6_r1, 0.6981F, 0.0F, 0.0F);
			this.leg6_r1.func_78784_a(28, 47).func_228303_a_(-3.5F, -3.825F, -1.575F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg6_r1.func_78784_a(22, 46).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg2 = new ModelRenderer(this);
			this.leg2.func_78793_a(-2.5F, 16.0F, -4.0F);
			this.leg2.func_78784_a(61, 12).func_228303_a_(-1.0F, 7.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg2.func_78784_a(12, 60).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg2.func_78784_a(6, 62).func_228303_a_(-0.5F, 0.0F, -0.7F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg4_r1 = new ModelRenderer(this);
			this.leg4_r1.func_78793_a(2.5F, 3.9093F, 3.2391F);
			this.leg2.func_78792_a(this.leg4_r1);
			setRotationAngle(this.leg4_r1, 0.6981F, 0.0F, 0.0F);
			this.leg4_r1.func_78784_a(57, 26).func_228303_a_(-3.5F, -3.825F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg4_r1.func_78784_a(58, 46).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg3 = new ModelRenderer(this);
			this.leg3.func_78793_a(0.5F, 16.0F, -4.0F);
			this.leg3.func_78784_a(49, 22).func_228303_a_(-1.0F, 7.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg3.func_78784_a(0, 62).func_228303_a_(-0.5F, 0.0F, -0.7F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg3.func_78784_a(20, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			this.leg5_r1 = new ModelRenderer(this);
			this.leg5_r1.func_78793_a(2.5F, 3.9093F, 3.2391F);
			this.leg3.func_78792_a(this.leg5_r1);
			setRotationAngle(this.leg5_r1, 0.6981F, 0.0F, 0.0F);
			this.leg5_r1.func_78784_a(55, 23).func_228303_a_(-3.5F, -3.825F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.leg5_r1.func_78784_a(10, 55).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			this.tail = new ModelRenderer(this);
			this.tail.func_78793_a(-1.0F, 12.0F, 8.0F);
			// The tail keeps this 0.9599 rad (about 55 degrees) tilt for good, because the angle
			// method never touches it. tail_r1 adds a further -0.3491 rad (about -20 degrees)
			// relative to the tail.
			setRotationAngle(this.tail, 0.9599F, 0.0F, 0.0F);
			this.tail.func_78784_a(23, 0).func_228303_a_(-1.0F, 2.8F, -0.4F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			this.tail_r1 = new ModelRenderer(this);
			this.tail_r1.func_78793_a(1.0F, 14.9216F, -8.4243F);
			this.tail.func_78792_a(this.tail_r1);
			setRotationAngle(this.tail_r1, -0.3491F, 0.0F, 0.0F);
			this.tail_r1.func_78784_a(58, 56).func_228303_a_(-2.0F, -12.0F, 4.3F, 2.0F, 8.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Draws only the parts that have no parent, and each part draws its own children. Colour
		 * and alpha are passed through unchanged.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			upperBody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angles, in radians, straight onto the part. The constructor calls it to
		 * set fixed poses; the angle method later overwrites X and Y on the head and X on the
		 * legs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * f is the limb-swing distance, f1 the swing amount, and f3 and f4 the head yaw and pitch
		 * in degrees; f2, the age in ticks, is not read here.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi converts degrees to radians: a yaw of 90 gives 90 / 57.2958 =
			// about 1.5708 rad. The head has no constructor rotation, so overwriting it each frame
			// loses nothing.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing by cos(f) times f1 with alternating signs: leg0 and leg2 move
			// together, and leg1 and leg3 move opposite them. Example: at f = 0 and f1 = 0.5, leg0
			// and leg2 get 0.5 rad and leg1 and leg3 get -0.5 rad. When f1 is 0 all four legs
			// return to 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
