/*
 * Renders HyacinthsMagicEnhancedWolvesEntity.entity with a plain MobRenderer that uses a
 * Modelwolf, a fixed black-and-white wolf texture and a shadow size of 0.5. Modelwolf builds its
 * head, two body sections, four legs and a tail once in its constructor and fixes their rest poses
 * with setRotationAngle. The tilted pieces are child parts, and they render through their parents.
 * Each frame, the mob renderer calls func_225597_a_ to aim the head and swing the legs, and then
 * func_225598_a_ draws the eight top-level parts with the given light, overlay and colour.
 */
package net.mcreator.tvlr.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.entity.HyacinthsMagicEnhancedWolvesEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class HyacinthsMagicEnhancedWolvesRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HyacinthsMagicEnhancedWolvesEntity.entity, renderManager -> {
				// The anonymous subclass overrides only the texture. Each renderer keeps one
				// Modelwolf and shares it among all the entities it draws, so the angles set in
				// func_225597_a_ are rewritten for every entity rendered.
				return new MobRenderer(renderManager, new Modelwolf(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tvl:textures/entities/wolfblackandwhite.png");
					}
				};
			});
		}
	}

	/**
	 * Each ModelRenderer field holds boxes around its own rotation point. The _r1 fields are
	 * children of head, a leg or tail, so they inherit their parent's position and rotation.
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
			// UVs are scaled against an 80x80 texture. For example, the 1x8x2 leg box at offset
			// (44,61) uses 2*(2+1)=6 by 2+8=10 pixels and ends at (50,71), inside the sheet.
			field_78090_t = 80;
			field_78089_u = 80;

			head = new ModelRenderer(this);
			// The head turns about this pivot when func_225597_a_ sets its angles, so the ear,
			// snout and head_r1 boxes all move with it.
			head.func_78793_a(-1.0F, 13.5F, -7.0F);
			head.func_78784_a(18, 51).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			head.func_78784_a(38, 53).func_228303_a_(-3.5F, -2.4F, -1.9F, 7.0F, 5.0F, 3.0F, 0.0F, false);
			head.func_78784_a(50, 0).func_228303_a_(-4.0F, -1.85F, -1.425F, 8.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(56, 6).func_228303_a_(-2.5F, -1.95F, -2.375F, 5.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(24, 13).func_228303_a_(-4.5F, -1.425F, -1.075F, 9.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 3).func_228303_a_(-3.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 15).func_228303_a_(-2.5F, -5.75F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 13).func_228303_a_(1.5F, -5.75F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(1.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 55).func_228303_a_(-1.5F, -0.0156F, -5.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 1.4844F, -3.0F);
			head.func_78792_a(head_r1);
			// head_r1's pivot is relative to head, and its 0.5672 radian tilt (about 32.5 degrees)
			// is added on top of any head rotation.
			setRotationAngle(head_r1, 0.5672F, 0.0F, 0.0F);
			head_r1.func_78784_a(55, 49).func_228303_a_(-1.0F, -1.5F, -2.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, 2.0F);
			// A 1.5708 radian turn (90 degrees) about X lays the body's boxes, which are built
			// tall along Y, flat along Z. Nothing resets this angle later.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(0, 40).func_228303_a_(-3.5F, -2.0F, -2.9F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(20, 31).func_228303_a_(-3.5F, -2.0F, -2.6F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(23, 17).func_228303_a_(-4.0F, 1.0F, -3.45F, 6.0F, 7.0F, 7.0F, 0.0F, false);
			body.func_78784_a(0, 25).func_228303_a_(-4.5F, 1.5F, -2.95F, 7.0F, 6.0F, 6.0F, 0.0F, false);
			body.func_78784_a(36, 40).func_228303_a_(-3.5F, 1.9F, -2.95F, 5.0F, 7.0F, 6.0F, 0.0F, false);
			body.func_78784_a(44, 26).func_228303_a_(-3.0F, 2.4F, -2.45F, 4.0F, 7.0F, 5.0F, 0.0F, false);

			upperBody = new ModelRenderer(this);
			upperBody.func_78793_a(-1.0F, 14.0F, 2.0F);
			// upperBody turns -90 degrees, opposite to body, from a pivot shifted by -1 on x. Its
			// boxes therefore extend the other way along Z.
			setRotationAngle(upperBody, -1.5708F, 0.0F, 0.0F);
			upperBody.func_78784_a(0, 0).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 6.0F, 7.0F, 0.0F, false);
			upperBody.func_78784_a(42, 12).func_228303_a_(-3.0F, 3.0F, -1.5F, 7.0F, 5.0F, 5.0F, 0.0F, false);
			upperBody.func_78784_a(52, 38).func_228303_a_(-2.5F, -6.8F, -1.2F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			upperBody.func_78784_a(0, 13).func_228303_a_(-4.5F, 2.5F, -3.5F, 9.0F, 5.0F, 6.0F, 0.0F, false);
			upperBody.func_78784_a(30, 0).func_228303_a_(-3.5F, 1.2F, -3.5F, 7.0F, 6.0F, 6.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			// The rear legs pivot at z 7 and the front legs at z -4. The x -2.5 and x 0.5 pivots
			// put legs on the two sides.
			leg0.func_78793_a(-2.5F, 16.0F, 7.0F);
			leg0.func_78784_a(0, 37).func_228303_a_(-1.0F, 7.0F, -2.1F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg0.func_78784_a(44, 61).func_228303_a_(-0.5F, 0.0F, -0.8F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			leg0.func_78784_a(36, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			leg7_r1 = new ModelRenderer(this);
			leg7_r1.func_78793_a(2.5F, 3.9093F, 3.1391F);
			leg0.func_78792_a(leg7_r1);
			// A fixed 0.6981 radian (40 degree) tilt. Because leg7_r1 is a child of leg0, it
			// follows leg0 when leg0 swings.
			setRotationAngle(leg7_r1, 0.6981F, 0.0F, 0.0F);
			leg7_r1.func_78784_a(36, 31).func_228303_a_(-3.5F, -3.825F, -1.575F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg7_r1.func_78784_a(36, 34).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.5F, 16.0F, 7.0F);
			leg1.func_78784_a(8, 37).func_228303_a_(-1.0F, 7.0F, -2.1F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg1.func_78784_a(50, 61).func_228303_a_(-0.5F, 0.0F, -0.8F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			leg1.func_78784_a(28, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			leg6_r1 = new ModelRenderer(this);
			leg6_r1.func_78793_a(2.5F, 3.9093F, 3.1391F);
			leg1.func_78792_a(leg6_r1);
			// leg6_r1 uses the same pivot and 40 degree tilt as leg7_r1, but hangs from leg1.
			setRotationAngle(leg6_r1, 0.6981F, 0.0F, 0.0F);
			leg6_r1.func_78784_a(28, 47).func_228303_a_(-3.5F, -3.825F, -1.575F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg6_r1.func_78784_a(22, 46).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			// leg2 is a front leg on the same x as leg0, so func_225597_a_ gives the two of them
			// the same swing.
			leg2.func_78793_a(-2.5F, 16.0F, -4.0F);
			leg2.func_78784_a(61, 12).func_228303_a_(-1.0F, 7.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(12, 60).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(6, 62).func_228303_a_(-0.5F, 0.0F, -0.7F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			leg4_r1 = new ModelRenderer(this);
			// The front legs' child pivots sit at z 3.2391, 0.1 further than the rear legs'
			// 3.1391, and their first box starts at z -0.6 instead of -1.575.
			leg4_r1.func_78793_a(2.5F, 3.9093F, 3.2391F);
			leg2.func_78792_a(leg4_r1);
			setRotationAngle(leg4_r1, 0.6981F, 0.0F, 0.0F);
			leg4_r1.func_78784_a(57, 26).func_228303_a_(-3.5F, -3.825F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg4_r1.func_78784_a(58, 46).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.5F, 16.0F, -4.0F);
			leg3.func_78784_a(49, 22).func_228303_a_(-1.0F, 7.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg3.func_78784_a(0, 62).func_228303_a_(-0.5F, 0.0F, -0.7F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			leg3.func_78784_a(20, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			leg5_r1 = new ModelRenderer(this);
			leg5_r1.func_78793_a(2.5F, 3.9093F, 3.2391F);
			leg3.func_78792_a(leg5_r1);
			setRotationAngle(leg5_r1, 0.6981F, 0.0F, 0.0F);
			leg5_r1.func_78784_a(55, 23).func_228303_a_(-3.5F, -3.825F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg5_r1.func_78784_a(10, 55).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(-1.0F, 12.0F, 8.0F);
			// The tail keeps this fixed 0.9599 radian (about 55 degree) lift, because
			// func_225597_a_ never changes it.
			setRotationAngle(tail, 0.9599F, 0.0F, 0.0F);
			tail.func_78784_a(23, 0).func_228303_a_(-1.0F, 2.8F, -0.4F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(1.0F, 14.9216F, -8.4243F);
			tail.func_78792_a(tail_r1);
			// tail_r1 is tilted -0.3491 radians (about -20 degrees) relative to the tail, and its
			// pivot is expressed in the tail's space.
			setRotationAngle(tail_r1, -0.3491F, 0.0F, 0.0F);
			tail_r1.func_78784_a(58, 56).func_228303_a_(-2.0F, -12.0F, 4.3F, 2.0F, 8.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are rendered here. The children are drawn by their parents, so
			// rendering head_r1 or a leg child separately would draw it a second time.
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
		 * Sets all three angles in radians and overwrites whatever was there. Constructor calls
		 * set the rest poses this way.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The incoming value is taken as degrees and divided by 180/pi to get radians. For
			// example, 45 becomes about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg's X angle is cos(f) times f1. At f=0 and f1=0.5, leg0 and leg2 get 0.5
			// radians while leg1 and leg3 get -0.5, and f=pi flips these signs. When f1 is 0, all
			// four legs hang straight.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
}
