/*
 * Draws the projectile entity type stored in ForcetransformationItem.arrow as one small textured
 * cube. ModelRegisterHandler binds a CustomRender factory to that type when a ModelRegistryEvent
 * reaches it. On each render call, CustomRender turns the matrix stack to the entity's
 * interpolated yaw and pitch and draws a newly built Modelinvisarrow with the invisproject
 * texture. The push and pop around the model keep those rotations off anything drawn afterwards.
 */
package net.mcreator.tvlr.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.item.ForcetransformationItem;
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
public class ForcetransformationRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the rendering registry calls later with the renderer
			// manager, and each call creates its own CustomRender.
			RenderingRegistry.registerEntityRenderingHandler(ForcetransformationItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<ForcetransformationItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("tvl:textures/entities/invisproject.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ForcetransformationItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Gets the vertex buffer for an entity render type built from func_110775_a's texture,
			// so the cube below is drawn with invisproject.png.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated between the previous tick's value and the current one by
			// partialTicks and offset by -90 degrees about Y. For example, previous 10, current 20
			// and partialTicks 0.5 give 15, which is a turn of -75 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// Pitch is interpolated the same way and turned about Z with +90. For example,
			// previous 0, current 10 and partialTicks 0.5 give a turn of 95 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelinvisarrow();
			// Modelinvisarrow's render does not read the colour or alpha arguments, so these four
			// values do not change how the cube looks.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
			matrixStackIn.func_227865_b_();
			// The matrix is popped before this call, so whatever the base renderer draws is not
			// affected by the two rotations.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ForcetransformationItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * A single 3x3x3 cube with no animation: its func_225597_a_ body is empty, and nothing in this
	 * class calls setRotationAngle.
	 */
	public static class Modelinvisarrow extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelinvisarrow() {
			// The 16x16 texture size scales texture offsets into UVs. The cube at offset 0,0 uses
			// an area 12 wide (2*(3+3)) and 6 tall (3+3), which fits inside it.
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			// The rotation point of 24 on Y moves the cube 24 model units away from the rotated
			// origin, which is 1.5 blocks at 16 units per block.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			// With corner (-1.5,-2,-1.5) and size 3 on each axis, the box spans -1.5..1.5 on x and
			// z and -2..1 on y around the rotation point, with no inflation and no mirroring.
			bb_main.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
