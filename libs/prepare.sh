#!/bin/bash
# Unpacks the libraries into this module's classes: AARs (jetified where they still use android.support) give
# their classes.jar and libs/*.jar, and keep res/, R.txt and AndroidManifest.xml under target/aar for aapt.
# The framework classes that carry @Nullable come first here without it, for kotlinc (build/StripNullable.java).
set -e
T=$1; ANDROID_ALL=$2; D=$T/deps; A=$T/aar; C=$T/classes
[ -f $T/unpacked ] && exit 0
mkdir -p $T/jet $A $C
args=()
for n in com.afollestad.material-dialogs.core me.zhanghai.android.materialprogressbar.library com.jakewharton.rxbinding2.rxbinding \
         com.squareup.picasso.picasso com.journeyapps.zxing-android-embedded com.mapbox.mapboxsdk.mapbox-sdk; do
  for f in $D/$n-*; do args+=("$f" "$T/jet/$(basename $f)"); done
done
java -cp "$(ls $T/jetifier/*.jar | tr '\n' :)" $(dirname $0)/../build/Jetify.java "${args[@]}"
for f in $T/jet/*; do mv $f $D/; done
for f in $D/*.aar; do
  n=$(basename $f .aar); mkdir -p $A/$n
  unzip -q -o $f 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d $A/$n 2>/dev/null || true
  for j in $A/$n/classes.jar $A/$n/libs/*.jar; do if [ -f $j ]; then unzip -q -o $j -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d $C; fi; done
done
for f in $D/*.jar; do unzip -q -o $f -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d $C; done
java -cp $T/asm/asm-9.7.1.jar $(dirname $0)/../build/StripNullable.java $ANDROID_ALL $C
touch $T/unpacked
