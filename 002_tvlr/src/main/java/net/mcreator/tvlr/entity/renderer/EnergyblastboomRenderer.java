/*
 * Registers a client-side renderer for EnergyblastboomItem's projectile that draws one small
 * textured cube turned to the projectile's interpolated yaw and pitch. On each render call,
 * CustomRender pushes the matrix stack, rotates it, builds and draws a new cube model, and pops
 * the stack. Only after the pop does it hand off to the base renderer.
 */
package net.mcreator.tvlr.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.item.EnergyblastboomItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EnergyblastboomRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(EnergyblastboomItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	/**
	 * A single 3x3x3 cube on a 16 by 16 texture; at offset (0, 0) its unwrapped faces span u 0 to
	 * 12 and v 0 to 6.
	 */
	public static class Modelinvisarrow extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		public Modelinvisarrow() {
			field_78090_t = 16;
			field_78089_u = 16;
			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			this.bb_main.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the cube with only the light and overlay values; the colour and alpha
			// arguments are not passed on.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the cube's orientation comes only from the renderer's matrix rotations.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<EnergyblastboomItem.ArrowCustomEntity> {
		/**
		 * One static texture location is shared by every instance and returned for any entity.
		 */
		private static final ResourceLocation texture = new ResourceLocation("tvl:textures/entities/invisproject.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(EnergyblastboomItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Gets a vertex buffer for a render type built from this entity's texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// The push lets the pop below undo the two rotations, so they do not carry into the
			// base renderer's drawing.
			matrixStackIn.func_227860_a_();
			// Yaw and pitch are blended between the previous and current tick by partialTicks.
			// With a previous yaw of 10, a current yaw of 30 and partialTicks of 0.5, the blend
			// gives 20, so the Y rotation is 20 - 90 = -70 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelinvisarrow();
			// Draws with no overlay and white colour into the buffer fetched above.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			// The base call runs after the pop, so it receives the stack as the caller passed it.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(EnergyblastboomItem.ArrowCustomEntity entity) {
			return texture;
		}
	}
}
