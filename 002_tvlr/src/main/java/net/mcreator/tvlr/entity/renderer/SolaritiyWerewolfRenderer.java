/*
 * Builds and registers the client-side look of the solar werewolf entity: a nested handler gives
 * the rendering registry a factory that wraps a hand-built box model in a mob renderer with a
 * fixed texture. The model's constructor assembles every part once, as pivoted parents with
 * rotated children hung beneath them. The render override draws the eight top-level parts, and
 * drawing a part also draws the children attached to it. Before each draw, the pose override turns
 * the head to follow the look direction and swings the four legs with walking speed, while the
 * body, upper body and tail keep their build-time angles.
 */
package net.mcreator.tvlr.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.entity.SolaritiyWerewolfEntity;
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
public class SolaritiyWerewolfRenderer {
	/**
	 * Listens for the model registry event through an instance method, so the event bus calls it
	 * only if an instance of this class, not the class itself, is registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds one model per renderer it creates, and the 0.5 argument is the
			// radius of the round shadow under the mob.
			RenderingRegistry.registerEntityRenderingHandler(SolaritiyWerewolfEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsolarwolf(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("tvl:textures/entities/wolfblackandwhite_1_1.png");
						}
					});
		}
	}

	/**
	 * Part fields are final and set once in the constructor; the ones with an r suffix are
	 * children whose pivots are measured from their parent's pivot, so they move and turn with it.
	 */
	public static class Modelsolarwolf extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head_r2;
		private final ModelRenderer head_r3;
		private final ModelRenderer head_r4;
		private final ModelRenderer head_r5;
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

		public Modelsolarwolf() {
			// Texture offsets below are pixel positions on an 80 by 80 sheet, and each box unfolds
			// to 2*(width+depth) by (depth+height) pixels from its offset; for example the 5 by 4
			// by 2 box at (56, 6) covers u 56 to 70 and v 6 to 12, so any new box or offset must
			// stay inside this size.
			field_78090_t = 80;
			field_78089_u = 80;
			head = new ModelRenderer(this);
			// The pivot is set before the boxes, and box corners are relative to it; with the head
			// pivot at y 13.5, the first 6 by 6 by 4 box spans y 10.5 to 16.5.
			head.func_78793_a(-1.0F, 13.5F, -7.0F);
			head.func_78784_a(18, 51).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			head.func_78784_a(38, 53).func_228303_a_(-3.5F, -2.4F, -1.9F, 7.0F, 5.0F, 3.0F, 0.0F, false);
			head.func_78784_a(50, 0).func_228303_a_(-4.0F, -1.85F, -1.425F, 8.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(56, 6).func_228303_a_(-2.5F, -1.95F, -2.375F, 5.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(24, 13).func_228303_a_(-4.5F, -1.425F, -1.075F, 9.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 3).func_228303_a_(-3.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 15).func_228303_a_(-2.5F, -5.85F, 0.025F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 13).func_228303_a_(1.5F, -5.85F, 0.025F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(1.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 55).func_228303_a_(-1.5F, -0.0156F, -5.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(2.3317F, -5.1987F, 0.525F);
			// Attaching to the head makes this child inherit the yaw and pitch set in the pose
			// method, with its own fixed z tilt of -0.48 rad, about -27.5 degrees, applied on top.
			head.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, -0.48F);
			head_r2.func_78784_a(0, 15).func_228303_a_(-0.55F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(-1.6683F, -5.1987F, 0.525F);
			head.func_78792_a(head_r3);
			setRotationAngle(head_r3, 0.0F, 0.0F, -0.48F);
			head_r3.func_78784_a(0, 15).func_228303_a_(-0.55F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			head_r4 = new ModelRenderer(this);
			head_r4.func_78793_a(1.757F, -5.1525F, 0.525F);
			head.func_78792_a(head_r4);
			// head_r4 and head_r5 use +0.48 where head_r2 and head_r3 use -0.48, so the four
			// one-pixel pieces lean in mirrored pairs.
			setRotationAngle(head_r4, 0.0F, 0.0F, 0.48F);
			head_r4.func_78784_a(0, 15).func_228303_a_(-0.55F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			head_r5 = new ModelRenderer(this);
			head_r5.func_78793_a(-2.243F, -5.1525F, 0.525F);
			head.func_78792_a(head_r5);
			setRotationAngle(head_r5, 0.0F, 0.0F, 0.48F);
			head_r5.func_78784_a(0, 15).func_228303_a_(-0.55F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 1.4844F, -3.0F);
			head.func_78792_a(head_r1);
			// 0.5672 rad is about 32.5 degrees, tilting this child about the x axis relative to
			// the head it follows.
			setRotationAngle(head_r1, 0.5672F, 0.0F, 0.0F);
			head_r1.func_78784_a(55, 49).func_228303_a_(-1.0F, -1.5F, -2.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, 2.0F);
			// 1.5708 rad is a quarter turn, so boxes laid out along y end up lying along z; the
			// upper body below turns the other way with -1.5708, and since the pose method never
			// writes either part's angles these stay fixed.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(0, 40).func_228303_a_(-3.5F, -2.0F, -2.9F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(20, 31).func_228303_a_(-3.5F, -2.0F, -2.6F, 5.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(23, 17).func_228303_a_(-4.0F, 1.0F, -3.45F, 6.0F, 7.0F, 7.0F, 0.0F, false);
			body.func_78784_a(0, 25).func_228303_a_(-4.5F, 1.5F, -2.95F, 7.0F, 6.0F, 6.0F, 0.0F, false);
			body.func_78784_a(36, 40).func_228303_a_(-3.5F, 1.9F, -2.95F, 5.0F, 7.0F, 6.0F, 0.0F, false);
			body.func_78784_a(44, 26).func_228303_a_(-3.0F, 2.4F, -2.45F, 4.0F, 7.0F, 5.0F, 0.0F, false);

			upperBody = new ModelRenderer(this);
			upperBody.func_78793_a(-1.0F, 14.0F, 2.0F);
			setRotationAngle(upperBody, -1.5708F, 0.0F, 0.0F);
			upperBody.func_78784_a(0, 0).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 6.0F, 7.0F, 0.0F, false);
			upperBody.func_78784_a(42, 12).func_228303_a_(-3.0F, 3.0F, -1.5F, 7.0F, 5.0F, 5.0F, 0.0F, false);
			upperBody.func_78784_a(52, 38).func_228303_a_(-2.5F, -6.8F, -1.2F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			upperBody.func_78784_a(0, 13).func_228303_a_(-4.5F, 2.5F, -3.5F, 9.0F, 5.0F, 6.0F, 0.0F, false);
			upperBody.func_78784_a(30, 0).func_228303_a_(-3.5F, 1.2F, -3.5F, 7.0F, 6.0F, 6.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			// Leg pivots sit at y 16 and their 8-high boxes reach down to y 24; leg0 and leg1 are
			// at z 7, leg2 and leg3 at z -4, and the x offsets -2.5 and 0.5 place each pair side
			// by side.
			leg0.func_78793_a(-2.5F, 16.0F, 7.0F);
			leg0.func_78784_a(0, 37).func_228303_a_(-1.0F, 7.0F, -2.1F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg0.func_78784_a(44, 61).func_228303_a_(-0.5F, 0.0F, -0.8F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			leg0.func_78784_a(36, 61).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			leg7_r1 = new ModelRenderer(this);
			leg7_r1.func_78793_a(2.5F, 3.9093F, 3.1391F);
			leg0.func_78792_a(leg7_r1);
			// Each leg's child has pivot x 2.5, y 3.9093 and a 0.6981 rad tilt, about 40 degrees,
			// and as a child it swings together with its leg in the pose method.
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
			setRotationAngle(leg6_r1, 0.6981F, 0.0F, 0.0F);
			leg6_r1.func_78784_a(28, 47).func_228303_a_(-3.5F, -3.825F, -1.575F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg6_r1.func_78784_a(22, 46).func_228303_a_(-3.5F, -1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-2.5F, 16.0F, -4.0F);
			leg2.func_78784_a(61, 12).func_228303_a_(-1.0F, 7.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(12, 60).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(6, 62).func_228303_a_(-0.5F, 0.0F, -0.7F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			leg4_r1 = new ModelRenderer(this);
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
			// The tail is tilted 0.9599 rad, about 55 degrees, and its child adds -0.3491 rad,
			// about -20 degrees, so the child's box sits at roughly 35 degrees; neither angle
			// changes after construction.
			setRotationAngle(tail, 0.9599F, 0.0F, 0.0F);
			tail.func_78784_a(23, 0).func_228303_a_(-1.0F, 2.8F, -0.4F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(1.0F, 14.9216F, -8.4243F);
			tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, -0.3491F, 0.0F, 0.0F);
			tail_r1.func_78784_a(58, 56).func_228303_a_(-2.0F, -12.0F, 4.3F, 2.0F, 8.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the eight top-level parts are drawn here and children are drawn through their
			// parent, so a new part must either be drawn here or be attached to one of these;
			// colour and alpha are forwarded unchanged.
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
		 * Writes all three angles in radians, replacing rather than adding to any earlier rotation
		 * of the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before each render with the entity's current motion values and overwrites only the
		 * head and leg angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// head angles arrive in degrees, model parts use radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians, so a pitch of 45 becomes about 0.785.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each leg angle is cos(limbSwing) times limbSwingAmount with a sign: at limbSwing 0
			// and amount 0.5, leg0 and leg2 tilt to -0.5 rad while leg1 and leg3 tilt to +0.5, and
			// with amount 0 all four return to 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// leg0 and leg2 both sit at x -2.5 and share the -1 sign, so those two legs swing in
			// phase, opposite to the two at x 0.5.
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
