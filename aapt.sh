#!/bin/bash
# Unpacks the AARs and makes every R class and the resource package (.ap_) that Robolectric reads, with one aapt call.
# Called by pom.xml (generate-sources): aapt.sh <target dir> <framework-res.apk>
set -e
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")" && pwd)"
# R packages that the code imports, besides the manifest's own
packages="com.agile.frame com.comm.regular com.misadex com.pelvivel.beauty.biz com.pelvivel.beauty.home
 com.pelvivel.beauty.usercenter com.pelvivel.clean.finish com.pelvivel.common.ui com.pelvivel.focus.payui
 com.pelvivel.focus.preview com.pelvivel.focus.regular com.pelvivel.goldmanager.appclean com.pelvivel.goldmanager.clean
 com.pelvivel.goldmanager.mgr com.pelvivel.permission com.pelvivel.photo com.pelvivel.share com.pelvivel.tools.other
 com.pelvivel.tools.photo com.pelvivel.toolscalculate com.phoenix com.ralsarix.advert com.valrivel.assemad.uikit
 com.valrivel.assemadbase"
res_args=()
# unpack each AAR once; its classes go where javac, kotlinc and surefire see them
mkdir -p "$target/classes"
for f in "$target"/aar-files/*.aar; do
  d="$target/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$target/classes"
    done
  fi
done
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages $pkg"
  if [ -d "$aar/res" ]; then
    # aapt 1 does not read the short <id name="x"/> form
    find "$aar/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
  fi
done
rdir="$target/generated-sources/r"
mkdir -p "$rdir" "$target/test-classes/com/android/tools"
extra=$(echo $packages | tr ' ' '\n' | sort -u | paste -sd:)
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" --auto-add-overlay -I "$framework" -J "$rdir" \
  --extra-packages "$extra" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.pelvivel.clean.bigfile
PROPS
